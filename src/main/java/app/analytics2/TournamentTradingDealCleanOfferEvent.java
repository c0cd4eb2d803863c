/*
 * Holds one shared ScreenViewEvent carrying "tournament_trading_deal_clean_offer" with its boolean
 * false; any two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class TournamentTradingDealCleanOfferEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" before the fixed "screen_view" string
     * is passed up.
     */
    public static final TournamentTradingDealCleanOfferEvent INSTANCE = new TournamentTradingDealCleanOfferEvent(12, "tournament_trading_deal_clean_offer", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TournamentTradingDealCleanOfferEvent);
    }

    public int hashCode() {
        return 981629949;
    }

    public String toString() {
        return "TournamentTradingDealCleanOffer";
    }

    public TournamentTradingDealCleanOfferEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
