/*
 * Declares the DAILY_CHALLENGES screen constant, built with name "DailyChallenges" and kind 1. All
 * instances are equal to each other.
 */
package app.screens;

public final class DailyChallengesScreen extends ScreenType {
    public static final DailyChallengesScreen DAILY_CHALLENGES = new DailyChallengesScreen("DailyChallenges", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof DailyChallengesScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1995723564;
    }

    @Override
    public final String toString() {
        // Returns "Challenges", which differs from the "DailyChallenges" name handed to the
        // constructor.
        return "Challenges";
    }

    public DailyChallengesScreen(String name, int kind) {
        super(name, kind);
    }
}
