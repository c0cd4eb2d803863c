/*
 * Singleton screen-view event for "tournament_prizes", created with code 12, no second name and a
 * false flag.
 */
package app.analytics2;

public final class TournamentPrizesEvent extends ScreenViewEvent {
    public static final TournamentPrizesEvent INSTANCE = new TournamentPrizesEvent(12, "tournament_prizes", null, false);

    public TournamentPrizesEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Any two instances compare equal and hash alike, so a new copy matches INSTANCE as a key.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TournamentPrizesEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1326767388;
    }

    @Override
    public final String toString() {
        return "TournamentPrizes";
    }
}
