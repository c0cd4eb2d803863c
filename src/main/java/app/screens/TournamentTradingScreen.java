/*
 * Declares the TOURNAMENT_TRADING screen constant with name "TournamentTrading" and kind 1. It is
 * built directly on ScreenType with class-only equality.
 */
package app.screens;

public final class TournamentTradingScreen extends ScreenType {
    public static final TournamentTradingScreen TOURNAMENT_TRADING = new TournamentTradingScreen("TournamentTrading", 1);

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof TournamentTradingScreen;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed across instances, so equal objects hash alike.
        return 1826986687;
    }

    @Override
    public final String toString() {
        return "TournamentTrading";
    }

    public TournamentTradingScreen(String name, int kind) {
        super(name, kind);
    }
}
