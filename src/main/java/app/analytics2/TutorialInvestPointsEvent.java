/*
 * Singleton screen-view event for "tutorial_invest_points", using code 12, no second name and a
 * false flag.
 */
package app.analytics2;

public final class TutorialInvestPointsEvent extends ScreenViewEvent {
    public static final TutorialInvestPointsEvent INSTANCE = new TutorialInvestPointsEvent(12, "tutorial_invest_points", null, false);

    public TutorialInvestPointsEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * All instances are equal and share one hash, so every copy matches INSTANCE in collections.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TutorialInvestPointsEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1573262256;
    }

    @Override
    public final String toString() {
        return "TutorialInvestPoints";
    }
}
