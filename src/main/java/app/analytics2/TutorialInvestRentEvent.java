/*
 * Holds one shared ScreenViewEvent carrying "tutorial_invest_rent" with its boolean false; any two
 * instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class TutorialInvestRentEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" in ScreenViewEvent.
     */
    public static final TutorialInvestRentEvent INSTANCE = new TutorialInvestRentEvent(12, "tutorial_invest_rent", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TutorialInvestRentEvent);
    }

    public int hashCode() {
        return -851943098;
    }

    public String toString() {
        return "TutorialInvestRent";
    }

    public TutorialInvestRentEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
