/*
 * TournamentOpenedDeals screen marker, a ScreenType singleton named "TournamentOpenedDeals" that
 * never equals an OpenedDeals despite the shared name part, since equals checks its own class.
 */
package app.screens;

public final class TournamentOpenedDeals extends ScreenType {
    public static final TournamentOpenedDeals INSTANCE = new TournamentOpenedDeals("TournamentOpenedDeals", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof TournamentOpenedDeals) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Constant hash, matching class-only equality.
        return 1466297352;
    }

    @Override
    public final String toString() {
        return "TournamentOpenedDeals";
    }

    public TournamentOpenedDeals(String str, int i) {
        super(str, i);
    }
}
