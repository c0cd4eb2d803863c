/*
 * Declares the TOURNAMENT_ENTER screen constant, named "TournamentEnter" with kind 1. Equality is
 * by class, so all instances match.
 */
package app.screens;

public final class TournamentEnterScreen extends ScreenType {
    public static final TournamentEnterScreen TOURNAMENT_ENTER = new TournamentEnterScreen("TournamentEnter", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TournamentEnterScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant for every instance, consistent with that equality.
        return 1543252982;
    }

    @Override
    public final String toString() {
        return "TournamentEnter";
    }

    public TournamentEnterScreen(String name, int kind) {
        super(name, kind);
    }
}
