/*
 * Function0 action bound to a SignUpEmailFragment that sends one event to its view model's events
 * and returns Unit. kind 0 sends NAVIGATE_BACK, and any other kind sends SUBMIT.
 */
package app.ui.signup;

import app.selvovo.com.presentation.auth.signup.email.SignUpEmailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpEmailErrorAction implements Function0 {
    public final SignUpEmailFragment fragment;
    public final int kind;

    public SignUpEmailErrorAction(SignUpEmailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.getViewModel().events.send(SignUpEmailEvent.NAVIGATE_BACK);
                break;
            // For example, kind 1 or -1 sends SUBMIT.
            default:
                fragment.getViewModel().events.send(SignUpEmailEvent.SUBMIT);
                break;
        }
        return Unit.INSTANCE;
    }
}
