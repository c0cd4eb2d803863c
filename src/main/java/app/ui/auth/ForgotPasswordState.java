/*
 * Immutable state for the forgot-password screen: a loading flag and an optional email error key.
 * copy builds a changed state from a bit mask, and equals and hashCode are value-based.
 */
package app.ui.auth;

import localization.StringKeys;

public final class ForgotPasswordState {
    public final boolean loading;
    public final StringKeys errorEmail;

    public ForgotPasswordState(final boolean loading, final StringKeys errorEmail) {
        super();
        this.loading = loading;
        this.errorEmail = errorEmail;
    }

    /**
     * Copies the state; bit 1 keeps the current loading flag (otherwise false), bit 2 keeps the current error.
     */
    public static ForgotPasswordState copy(final ForgotPasswordState state, final StringKeys errorEmail, final int mask) {
        // Example: copy(s, KEY, 1) keeps s.loading and sets errorEmail to KEY; copy(s, null, 2)
        // clears loading and keeps s.errorEmail.
        final boolean loading = (mask & 1) != 0 ? state.loading : false;
        final StringKeys newErrorEmail = (mask & 2) != 0 ? state.errorEmail : errorEmail;
        return new ForgotPasswordState(loading, newErrorEmail);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForgotPasswordState)) {
            return false;
        }
        final ForgotPasswordState forgotPasswordState = (ForgotPasswordState)o;
        // errorEmail is compared by reference, not with equals.
        return this.loading == forgotPasswordState.loading && this.errorEmail == forgotPasswordState.errorEmail;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a null error
        // adds 0.
        final int loadingHash = (this.loading ? 1231 : 1237) * 31;
        final StringKeys errorEmail = this.errorEmail;
        return loadingHash + (errorEmail == null ? 0 : errorEmail.hashCode());
    }

    @Override
    public String toString() {
        return "State(loading=" + this.loading + ", errorEmail=" + this.errorEmail + ")";
    }
}
