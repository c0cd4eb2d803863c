/*
 * Click listener for the forgot-password screen. On each click it fetches the fragment's view
 * model through viewModelDelegate and sends ForgotPasswordEvent.submit to its events. The kind
 * given at construction selects the switch branch, and each branch sends that same event.
 */
package app.ui.auth;

import android.view.View;

import app.selvovo.com.presentation.auth.forgot.ForgotPasswordFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;
    public final int kind;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int kind) {
        this.kind = kind;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ForgotPasswordViewModel) this.fragment.viewModelDelegate.getValue()).events.send(ForgotPasswordEvent.submit);
                break;
            default:
                ((ForgotPasswordViewModel) this.fragment.viewModelDelegate.getValue()).events.send(ForgotPasswordEvent.submit);
        }
    }
}
