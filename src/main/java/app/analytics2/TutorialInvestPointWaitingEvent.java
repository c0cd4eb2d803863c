/*
 * Singleton screen-view event for "tutorial_invest_point_waiting", built with code 12, a null
 * second name and a false flag.
 */
package app.analytics2;

public final class TutorialInvestPointWaitingEvent extends ScreenViewEvent {
    public static final TutorialInvestPointWaitingEvent INSTANCE = new TutorialInvestPointWaitingEvent(12, "tutorial_invest_point_waiting", null, false);

    public TutorialInvestPointWaitingEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Equality depends on type alone and agrees with the constant hash, so any instance stands in
     * for INSTANCE in sets and maps.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TutorialInvestPointWaitingEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -934666326;
    }

    @Override
    public final String toString() {
        return "TutorialInvestPointWaiting";
    }
}
