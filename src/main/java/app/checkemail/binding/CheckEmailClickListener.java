/*
 * Click listener for the check-email dialog that leaves it by popping the navigation back stack.
 */
package app.checkemail.binding;

import android.view.View;

import app.selvovo.com.presentation.auth.forgot.dialog.CheckEmailDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class CheckEmailClickListener implements View.OnClickListener {
    public final int action;
    public final CheckEmailDialogFragment fragment;

    public CheckEmailClickListener(CheckEmailDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every action value takes the same path, popping the back stack of the NavController
        // found from the fragment.
        switch (action) {
            case 0:
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            default:
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
        }
    }
}
