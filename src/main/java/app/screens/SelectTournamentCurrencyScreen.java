/*
 * Declares the SELECT_TOURNAMENT_CURRENCY screen constant, named "SelectCurrencyTournament" with
 * kind 1. Every instance of the class equals every other.
 */
package app.screens;

public final class SelectTournamentCurrencyScreen extends ScreenType {
    public static final SelectTournamentCurrencyScreen SELECT_TOURNAMENT_CURRENCY = new SelectTournamentCurrencyScreen("SelectCurrencyTournament", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Identity returns true at once; otherwise any SelectTournamentCurrencyScreen matches,
            // and null or other types give false.
            return other instanceof SelectTournamentCurrencyScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 363154522;
    }

    @Override
    public final String toString() {
        return "SelectCurrencyTournament";
    }

    public SelectTournamentCurrencyScreen(String name, int kind) {
        super(name, kind);
    }
}
