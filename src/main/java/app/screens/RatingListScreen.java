/*
 * Declares the RATING_LIST screen constant, built with name "Rating List" and kind 1. Equality is
 * by class.
 */
package app.screens;

public final class RatingListScreen extends ScreenType {
    public static final RatingListScreen RATING_LIST = new RatingListScreen("Rating List", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof RatingListScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1540497409;
    }

    @Override
    public final String toString() {
        // Returns "Rating", not the "Rating List" name given to the constructor.
        return "Rating";
    }

    public RatingListScreen(String name, int kind) {
        super(name, kind);
    }
}
