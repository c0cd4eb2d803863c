/*
 * Declares the registration_email screen-view event as a shared INSTANCE with flags 12, a null
 * extra and false.
 */
package app.analytics2;

public final class RegistrationEmail extends ScreenViewEvent {
    public static final RegistrationEmail INSTANCE = new RegistrationEmail(12, "registration_email", null, false);

    public RegistrationEmail(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "RegistrationEmail";
    }

    public int hashCode() {
        return -726582103;
    }

    /**
     * Equality checks only the class, so field values never affect the result or the fixed hash
     * code.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationEmail)) {
            return false;
        }
        return true;
    }
}
