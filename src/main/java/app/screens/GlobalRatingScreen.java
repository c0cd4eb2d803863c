/*
 * Declares the GLOBAL_RATING screen constant, named "GlobalRating" with kind 1. Any instance of
 * this class equals any other.
 */
package app.screens;

public final class GlobalRatingScreen extends ScreenType {
    public static final GlobalRatingScreen GLOBAL_RATING = new GlobalRatingScreen("GlobalRating", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof GlobalRatingScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant across instances, agreeing with equals, which looks only at the class.
        return 1141780100;
    }

    @Override
    public final String toString() {
        return "GlobalRating";
    }

    public GlobalRatingScreen(String name, int kind) {
        super(name, kind);
    }
}
