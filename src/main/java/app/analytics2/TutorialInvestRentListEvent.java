/*
 * Holds one shared ScreenViewEvent carrying "tutorial_invest_rent_list" with its boolean false;
 * any two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class TutorialInvestRentListEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" in ScreenViewEvent.
     */
    public static final TutorialInvestRentListEvent INSTANCE = new TutorialInvestRentListEvent(12, "tutorial_invest_rent_list", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TutorialInvestRentListEvent);
    }

    public int hashCode() {
        return -870419708;
    }

    public String toString() {
        return "TutorialInvestRentList";
    }

    public TutorialInvestRentListEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
