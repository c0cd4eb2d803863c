/*
 * Shared instance sends screen_view for auction_rule; type 0 falls to the defaults, auction and
 * game.
 */
package analytics.events;

public final class AuctionRuleEvent extends ScreenNameEvent {
    public static final AuctionRuleEvent INSTANCE = new AuctionRuleEvent("auction_rule", 0);

    public AuctionRuleEvent(String screenName, int type) {
        super(screenName, type);
    }
}
