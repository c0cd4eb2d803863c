/*
 * Immutable state of the email sign-up screen: a loading flag and four nullable error keys for
 * name, email, password and confirm password. copy builds a new state, taking each field from the
 * old state when its mask bit is set and from the argument otherwise. equals, hashCode and
 * toString use all five fields.
 */
package app.ui.signup;

import localization.StringKeys;

public final class SignUpEmailState {
    public final boolean loading;
    public final StringKeys errorName;
    public final StringKeys errorEmail;
    public final StringKeys errorPassword;
    public final StringKeys errorConfirmPassword;

    public SignUpEmailState(boolean loading, StringKeys errorName, StringKeys errorEmail, StringKeys errorPassword, StringKeys errorConfirmPassword) {
        this.loading = loading;
        this.errorName = errorName;
        this.errorEmail = errorEmail;
        this.errorPassword = errorPassword;
        this.errorConfirmPassword = errorConfirmPassword;
    }

    /**
     * Mask bits are 1 for loading, 2 for errorName, 4 for errorEmail, 8 for errorPassword and 16
     * for errorConfirmPassword. There is no argument for the confirm-password error, so a clear
     * bit 16 yields email_sign_error_confirm_password_not_equals. Mask 30 (2+4+8+16) keeps every
     * error key from the old state and takes loading from the argument.
     */
    public static SignUpEmailState copy(SignUpEmailState signUpEmailState, boolean loading, StringKeys errorName, StringKeys errorEmail, StringKeys errorPassword, int i) {
        StringKeys errorConfirmPassword = StringKeys.email_sign_error_confirm_password_not_equals;
        if ((i & 1) != 0) {
            loading = signUpEmailState.loading;
        }
        if ((i & 2) != 0) {
            errorName = signUpEmailState.errorName;
        }
        if ((i & 4) != 0) {
            errorEmail = signUpEmailState.errorEmail;
        }
        if ((i & 8) != 0) {
            errorPassword = signUpEmailState.errorPassword;
        }
        if ((i & 16) != 0) {
            errorConfirmPassword = signUpEmailState.errorConfirmPassword;
        }
        // Dereferences the old state, so a null state fails here even when the mask is 0 and no
        // field was read.
        signUpEmailState.getClass();
        return new SignUpEmailState(loading, errorName, errorEmail, errorPassword, errorConfirmPassword);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpEmailState)) {
            return false;
        }
        SignUpEmailState other = (SignUpEmailState) obj;
        if (this.loading != other.loading) {
            return false;
        }
        // Error keys are compared by reference, not with equals.
        if (this.errorName != other.errorName) {
            return false;
        }
        if (this.errorEmail != other.errorEmail) {
            return false;
        }
        if (this.errorPassword != other.errorPassword) {
            return false;
        }
        if (this.errorConfirmPassword != other.errorConfirmPassword) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are Boolean's hash codes for true and false. Each step multiplies the
        // running total by 31 before adding the next field, with null counting as 0. With loading
        // false and all keys null, the result is 1237 × 31^4 = 1142395477.
        int result = (this.loading ? 1231 : 1237) * 31;
        StringKeys errorName = this.errorName;
        result = (result + (errorName == null ? 0 : errorName.hashCode())) * 31;
        StringKeys errorEmail = this.errorEmail;
        result = (result + (errorEmail == null ? 0 : errorEmail.hashCode())) * 31;
        StringKeys errorPassword = this.errorPassword;
        result = (result + (errorPassword == null ? 0 : errorPassword.hashCode())) * 31;
        StringKeys errorConfirmPassword = this.errorConfirmPassword;
        return result + (errorConfirmPassword != null ? errorConfirmPassword.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints, for example, "State(loading=false, errorName=null, errorEmail=null,
        // errorPassword=null, errorConfirmPassword=null)".
        sb.append("State(loading=");
        sb.append(this.loading);
        sb.append(", errorName=");
        sb.append(this.errorName);
        sb.append(", errorEmail=");
        sb.append(this.errorEmail);
        sb.append(", errorPassword=");
        sb.append(this.errorPassword);
        sb.append(", errorConfirmPassword=");
        sb.append(this.errorConfirmPassword);
        sb.append(")");
        return sb.toString();
    }
}
