/*
 * A shared screen-view event built with 12, "tournament_deal_closed", null details and false, and
 * equality disregards all four arguments.
 */
package app.analytics2;

public final class TournamentDealClosed extends ScreenViewEvent {

    public static final TournamentDealClosed tournamentDealClosed = new TournamentDealClosed(12, "tournament_deal_closed", null, false);

    public TournamentDealClosed(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types return false; any TournamentDealClosed passes.
        if (!(o instanceof TournamentDealClosed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant suits equals, which makes every instance equal.
        return -698858565;
    }

    @Override
    public String toString() {
        return "TournamentDealClosed";
    }
}
