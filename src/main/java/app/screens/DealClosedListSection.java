/*
 * Declares the DEAL_CLOSED_LIST section, whose kind 0 makes TournamentOrDealSection choose the
 * deal prefix.
 */
package app.screens;

public final class DealClosedListSection extends TournamentOrDealSection {
    /**
     * Traced: kind 0 is not 1, so the parent passes "Deal Closed list" and kind 1 upward, while
     * toString gives "ClosedList".
     */
    public static final DealClosedListSection DEAL_CLOSED_LIST = new DealClosedListSection("Closed list", 0);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof DealClosedListSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2110206069;
    }

    @Override
    public final String toString() {
        return "ClosedList";
    }

    public DealClosedListSection(String name, int kind) {
        super(name, kind);
    }
}
