/*
 * Holds one shared ScreenViewEvent carrying "tutorial_invest_world_map_closed" with its boolean
 * false; any two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class TutorialInvestWorldMapClosedEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" before the fixed "screen_view" string
     * is passed up.
     */
    public static final TutorialInvestWorldMapClosedEvent INSTANCE = new TutorialInvestWorldMapClosedEvent(12, "tutorial_invest_world_map_closed", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TutorialInvestWorldMapClosedEvent);
    }

    public int hashCode() {
        return 912031811;
    }

    public String toString() {
        return "TutorialInvestWorldMapClosed";
    }

    public TutorialInvestWorldMapClosedEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
