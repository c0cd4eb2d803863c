/*
 * Declares the RATING section constant, a tournament section because its kind is 1.
 */
package app.screens;

public final class RatingSection extends TournamentOrDealSection {
    /**
     * ("Rating", 1) reaches the screen base as "Tournament Rating" with kind 1.
     */
    public static final RatingSection RATING = new RatingSection("Rating", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof RatingSection;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1572473982;
    }

    @Override
    public final String toString() {
        return "Rating";
    }

    public RatingSection(String name, int kind) {
        super(name, kind);
    }
}
