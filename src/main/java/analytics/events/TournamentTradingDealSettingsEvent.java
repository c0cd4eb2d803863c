/*
 * Shared instance sends screen_view for tournament_trading_deal_settings; type 2 gives class
 * trading, and the group is also trading.
 */
package analytics.events;

public final class TournamentTradingDealSettingsEvent extends TournamentScreenEvent {
    public static final TournamentTradingDealSettingsEvent INSTANCE = new TournamentTradingDealSettingsEvent("tournament_trading_deal_settings", 2);

    public TournamentTradingDealSettingsEvent(String screenName, int type) {
        super(screenName, type);
    }
}
