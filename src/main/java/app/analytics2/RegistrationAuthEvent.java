/*
 * Holds one shared ScreenViewEvent carrying "registration_auth" with its boolean false; any two
 * instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class RegistrationAuthEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final RegistrationAuthEvent INSTANCE = new RegistrationAuthEvent(12, "registration_auth", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RegistrationAuthEvent);
    }

    public int hashCode() {
        return -1270475013;
    }

    public String toString() {
        return "RegistrationAuth";
    }

    public RegistrationAuthEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
