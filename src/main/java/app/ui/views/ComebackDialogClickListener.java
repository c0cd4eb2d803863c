/*
 * Closes a ComebackFinishedDialog on click by popping its navigation back stack. The int chosen at
 * construction picks a branch.
 */
package app.ui.views;

import android.view.View;

import app.selvovo.com.presentation.comeback.ComebackFinishedDialog;

public final class ComebackDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ComebackFinishedDialog dialog;

    public ComebackDialogClickListener(ComebackFinishedDialog comebackFinishedDialog, int i) {
        this.action = i;
        this.dialog = comebackFinishedDialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches pop the back stack, so every action value behaves the same.
        switch (this.action) {
            case 0:
                // findNavController throws IllegalStateException if the dialog is not hosted under
                // a NavController.
                androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).popBackStack();
                return;
            default:
                androidx.navigation.fragment.NavHostFragment.findNavController(this.dialog).popBackStack();
                return;
        }
    }
}
