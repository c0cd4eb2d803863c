/*
 * Declares the tournament_trading_main screen-view event as a shared INSTANCE with flags 12, a
 * null extra and the boolean set to true.
 */
package app.analytics2;

public final class TournamentTradingMain extends ScreenViewEvent {
    public static final TournamentTradingMain INSTANCE = new TournamentTradingMain(12, "tournament_trading_main", null, true);

    public TournamentTradingMain(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "TournamentTradingMain";
    }

    public int hashCode() {
        return 1220617239;
    }

    /**
     * Returns true for any TournamentTradingMain, matching the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentTradingMain)) {
            return false;
        }
        return true;
    }
}
