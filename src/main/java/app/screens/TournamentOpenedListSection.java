/*
 * Declares the TOURNAMENT_OPENED_LIST section, a tournament section since its kind is 1.
 */
package app.screens;

public final class TournamentOpenedListSection extends TournamentOrDealSection {
    /**
     * ("Opened list", 1) becomes "Tournament Opened list"; toString gives "OpenedList", the same
     * text as OpenedListSection.
     */
    public static final TournamentOpenedListSection TOURNAMENT_OPENED_LIST = new TournamentOpenedListSection("Opened list", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TournamentOpenedListSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1456837384;
    }

    @Override
    public final String toString() {
        return "OpenedList";
    }

    public TournamentOpenedListSection(String name, int kind) {
        super(name, kind);
    }
}
