/*
 * Click listener for SignUpEmailFragment that sends SignUpEmailEvent.CLICK to the fragment view
 * model's events on each click. The kind field picks a branch, and both branches send the same
 * event.
 */
package app.ui.signup;

import android.view.View;

import app.selvovo.com.presentation.auth.signup.email.SignUpEmailFragment;

public final class SignUpEmailClickListener implements View.OnClickListener {
    public final int kind;
    public final SignUpEmailFragment fragment;

    public SignUpEmailClickListener(SignUpEmailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 and every other value end in the same send.
        switch (kind) {
            case 0:
                fragment.getViewModel().events.send(SignUpEmailEvent.CLICK);
                break;
            default:
                fragment.getViewModel().events.send(SignUpEmailEvent.CLICK);
                break;
        }
    }
}
