/*
 * Declares the tournament_trading_deal_settings screen-view event as a shared INSTANCE with flags
 * 12, a null extra and false.
 */
package app.analytics2;

public final class TournamentTradingDealSettings extends ScreenViewEvent {
    public static final TournamentTradingDealSettings INSTANCE = new TournamentTradingDealSettings(12, "tournament_trading_deal_settings", null, false);

    public TournamentTradingDealSettings(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "TournamentTradingDealSettings";
    }

    public int hashCode() {
        return -2040540915;
    }

    /**
     * Equality depends only on the class, so constructor arguments never change the result and the
     * fixed hash code stays valid.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentTradingDealSettings)) {
            return false;
        }
        return true;
    }
}
