/*
 * Singleton screen-view event for "tournament_finish", with code 12, a null second name and a
 * false flag.
 */
package app.analytics2;

public final class TournamentFinishEvent extends ScreenViewEvent {
    public static final TournamentFinishEvent INSTANCE = new TournamentFinishEvent(12, "tournament_finish", null, false);

    public TournamentFinishEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Every instance equals every other and shares one hash, keeping a fresh copy equivalent to
     * INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TournamentFinishEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1621237546;
    }

    @Override
    public final String toString() {
        return "TournamentFinish";
    }
}
