/*
 * Declares the tournament_trading_deal_opened screen-view event as one shared INSTANCE, passing
 * flags 12, a null extra and false to ScreenViewEvent.
 */
package app.analytics2;

public final class TournamentTradingDealOpened extends ScreenViewEvent {
    public static final TournamentTradingDealOpened INSTANCE = new TournamentTradingDealOpened(12, "tournament_trading_deal_opened", null, false);

    public TournamentTradingDealOpened(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "TournamentTradingDealOpened";
    }

    public int hashCode() {
        return -1277882413;
    }

    /**
     * Any TournamentTradingDealOpened equals any other, whatever its fields hold, consistent with
     * the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentTradingDealOpened)) {
            return false;
        }
        return true;
    }
}
