package app.checkemail.binding;

import android.view.View;

import app.selvovo.com.presentation.auth.forgot.dialog.CheckEmailDialogFragment;

import com.bumptech.glide.d_2;

/**
 * Click handler for the check-email dialog fragment.
 */
public final class CheckEmailClickListener implements View.OnClickListener {
    public final int action;
    public final CheckEmailDialogFragment fragment;

    public CheckEmailClickListener(CheckEmailDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same call, so action does not change the outcome.
        switch (action) {
            case 0:
                d_2.c(fragment).q();
                return;
            default:
                d_2.c(fragment).q();
                return;
        }
    }
}
