/*
 * Holds one shared ScreenViewEvent carrying "general_challenges" with its boolean false; any two
 * instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class GeneralChallengesEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "".
     */
    public static final GeneralChallengesEvent INSTANCE = new GeneralChallengesEvent(12, "general_challenges", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof GeneralChallengesEvent);
    }

    public int hashCode() {
        return -643026498;
    }

    public String toString() {
        return "GeneralChallenges";
    }

    public GeneralChallengesEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
