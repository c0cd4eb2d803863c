/*
 * Shared instance sends screen_view for auction_victory; type 0 gives the defaults, auction and
 * game.
 */
package analytics.events;

public final class AuctionVictoryEvent extends ScreenNameEvent {
    public static final AuctionVictoryEvent INSTANCE = new AuctionVictoryEvent("auction_victory", 0);

    public AuctionVictoryEvent(String screenName, int type) {
        super(screenName, type);
    }
}
