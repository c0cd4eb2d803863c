/*
 * Declares the OPENED_LIST deal section; its kind 0 selects the deal prefix in
 * TournamentOrDealSection.
 */
package app.screens;

public final class OpenedListSection extends TournamentOrDealSection {
    /**
     * ("Opened list", 0) becomes "Deal Opened list", which the parent passes up with kind 1;
     * toString gives "OpenedList".
     */
    public static final OpenedListSection OPENED_LIST = new OpenedListSection("Opened list", 0);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof OpenedListSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 721375474;
    }

    @Override
    public final String toString() {
        return "OpenedList";
    }

    public OpenedListSection(String name, int kind) {
        super(name, kind);
    }
}
