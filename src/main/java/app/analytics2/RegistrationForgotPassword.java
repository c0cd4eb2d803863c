/*
 * Declares the registration_forgot_password screen-view event as one shared INSTANCE, passing
 * flags 12, a null extra and false to ScreenViewEvent.
 */
package app.analytics2;

public final class RegistrationForgotPassword extends ScreenViewEvent {
    public static final RegistrationForgotPassword INSTANCE = new RegistrationForgotPassword(12, "registration_forgot_password", null, false);

    public RegistrationForgotPassword(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "RegistrationForgotPassword";
    }

    public int hashCode() {
        return -845734799;
    }

    /**
     * Returns true for any RegistrationForgotPassword, whatever arguments built it, consistent
     * with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationForgotPassword)) {
            return false;
        }
        return true;
    }
}
