/*
 * Shared instance sends screen_view for tournament_trading_deal_opened; type 2 gives class
 * trading, and the group is also trading.
 */
package analytics.events;

public final class TournamentTradingDealOpenedEvent extends TournamentScreenEvent {
    public static final TournamentTradingDealOpenedEvent INSTANCE = new TournamentTradingDealOpenedEvent("tournament_trading_deal_opened", 2);

    public TournamentTradingDealOpenedEvent(String screenName, int type) {
        super(screenName, type);
    }
}
