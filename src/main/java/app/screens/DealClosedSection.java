/*
 * Declares the DEAL_CLOSED section, equal to any DealClosedSection and hashed by one fixed
 * constant.
 */
package app.screens;

public final class DealClosedSection extends TournamentOrDealSection {
    /**
     * Kind 0 gives the parent name "Deal Closed"; the kind the parent passes further up is always
     * 1.
     */
    public static final DealClosedSection DEAL_CLOSED = new DealClosedSection("Closed", 0);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof DealClosedSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -294420681;
    }

    @Override
    public final String toString() {
        return "Closed";
    }

    public DealClosedSection(String name, int kind) {
        super(name, kind);
    }
}
