/*
 * Declares the TOURNAMENT_CLOSED_DEALS screen constant with name "TournamentClosedDeals" and kind
 * 1. It extends ScreenType directly, so no prefix is added.
 */
package app.screens;

public final class TournamentClosedDealsScreen extends ScreenType {
    public static final TournamentClosedDealsScreen TOURNAMENT_CLOSED_DEALS = new TournamentClosedDealsScreen("TournamentClosedDeals", 1);

    @Override
    public final boolean equals(Object other) {
        // Identity first, then any TournamentClosedDealsScreen counts as equal; null yields false.
        if (this != other) {
            return other instanceof TournamentClosedDealsScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1515447783;
    }

    @Override
    public final String toString() {
        return "TournamentClosedDeals";
    }

    public TournamentClosedDealsScreen(String name, int kind) {
        super(name, kind);
    }
}
