/*
 * Holds one shared ScreenViewEvent carrying "registration_choice_of_method", passing true as its
 * boolean; any two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class RegistrationChoiceOfMethodEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" before the fixed "screen_view" string
     * is passed up.
     */
    public static final RegistrationChoiceOfMethodEvent INSTANCE = new RegistrationChoiceOfMethodEvent(12, "registration_choice_of_method", null, true);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof RegistrationChoiceOfMethodEvent);
    }

    public int hashCode() {
        return -257405972;
    }

    public String toString() {
        return "RegistrationChoiceOfMethod";
    }

    public RegistrationChoiceOfMethodEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
