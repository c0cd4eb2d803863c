/*
 * Holds one shared ScreenViewEvent carrying "tournament_trading_deal_clean_success" with its
 * boolean false; any two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class TournamentTradingDealCleanSuccessEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" before the fixed "screen_view" string
     * is passed up.
     */
    public static final TournamentTradingDealCleanSuccessEvent INSTANCE = new TournamentTradingDealCleanSuccessEvent(12, "tournament_trading_deal_clean_success", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TournamentTradingDealCleanSuccessEvent);
    }

    public int hashCode() {
        return -1864778396;
    }

    public String toString() {
        return "TournamentTradingDealCleanSuccess";
    }

    public TournamentTradingDealCleanSuccessEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
