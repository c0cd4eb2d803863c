/*
 * Holds one shared AnalyticsEvent built from "profile", 7 and false; equality is by type, with a
 * fixed hash.
 */
package app.analytics2;

public final class ProfileEvent extends AnalyticsEvent {
    public static final ProfileEvent INSTANCE = new ProfileEvent("profile", 7, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileEvent);
    }

    public int hashCode() {
        return 1984518403;
    }

    /**
     * Fixed label, not the "profile" string.
     */
    public String toString() {
        return "Profile";
    }

    public ProfileEvent(String str, int i, boolean z) {
        super(str, i, z);
    }
}
