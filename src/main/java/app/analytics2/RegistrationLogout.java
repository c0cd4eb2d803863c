/*
 * Declares the registration_logout screen-view event as a shared INSTANCE with flags 12, a null
 * extra and false.
 */
package app.analytics2;

public final class RegistrationLogout extends ScreenViewEvent {
    public static final RegistrationLogout INSTANCE = new RegistrationLogout(12, "registration_logout", null, false);

    public RegistrationLogout(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "RegistrationLogout";
    }

    public int hashCode() {
        return -846772707;
    }

    /**
     * Any RegistrationLogout equals any other, so the fixed hashCode stays consistent with equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationLogout)) {
            return false;
        }
        return true;
    }
}
