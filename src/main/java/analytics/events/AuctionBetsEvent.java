/*
 * One shared instance named "auction_bets" with variant 0, passed to ScreenNameEvent.
 */
package analytics.events;

public final class AuctionBetsEvent extends ScreenNameEvent {

	public static final AuctionBetsEvent AUCTION_BETS = new AuctionBetsEvent("auction_bets", 0);

	public AuctionBetsEvent(String name, int variant) {
		super(name, variant);
	}

}
