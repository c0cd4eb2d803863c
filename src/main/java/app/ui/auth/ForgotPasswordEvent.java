/*
 * Two distinct singleton events, submit and cancel, compared by identity because equals is not
 * overridden.
 */
package app.ui.auth;

public final class ForgotPasswordEvent extends ForgotPasswordUiEvent {
    public static final ForgotPasswordEvent submit = new ForgotPasswordEvent();
    public static final ForgotPasswordEvent cancel = new ForgotPasswordEvent();
}
