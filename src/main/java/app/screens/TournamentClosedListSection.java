/*
 * Declares the TOURNAMENT_CLOSED_LIST section; its kind 1 selects the tournament prefix in
 * TournamentOrDealSection.
 */
package app.screens;

public final class TournamentClosedListSection extends TournamentOrDealSection {
    /**
     * ("Closed list", 1) becomes "Tournament Closed list"; toString returns "ClosedList", the same
     * text as DealClosedListSection.
     */
    public static final TournamentClosedListSection TOURNAMENT_CLOSED_LIST = new TournamentClosedListSection("Closed list", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TournamentClosedListSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1449299317;
    }

    @Override
    public final String toString() {
        return "ClosedList";
    }

    public TournamentClosedListSection(String name, int kind) {
        super(name, kind);
    }
}
