/*
 * TournamentTrading screen marker whose INSTANCE is named "TournamentTrading", with equals,
 * hashCode and toString depending only on the class, so it stays apart from Trading.
 */
package app.screens;

public final class TournamentTrading extends ScreenType {
    public static final TournamentTrading INSTANCE = new TournamentTrading("TournamentTrading", 1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof TournamentTrading) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -2123578485;
    }

    @Override
    public final String toString() {
        return "TournamentTrading";
    }

    /**
     * Arguments pass unchanged to ScreenType.
     */
    public TournamentTrading(String str, int i) {
        super(str, i);
    }
}
