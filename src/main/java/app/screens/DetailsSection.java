/*
 * Declares the DETAILS section constant, a deal section because its kind is 0.
 */
package app.screens;

public final class DetailsSection extends TournamentOrDealSection {
    /**
     * The parent turns ("Details", 0) into the name "Deal Details", which it passes up with kind
     * 1.
     */
    public static final DetailsSection DETAILS = new DetailsSection("Details", 0);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof DetailsSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 154078679;
    }

    @Override
    public final String toString() {
        return "Details";
    }

    public DetailsSection(String name, int kind) {
        super(name, kind);
    }
}
