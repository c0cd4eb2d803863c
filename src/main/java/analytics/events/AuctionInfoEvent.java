/*
 * One shared "auction_info" instance with variant 0, passed to ScreenNameEvent.
 */
package analytics.events;

public final class AuctionInfoEvent extends ScreenNameEvent {

	public static final AuctionInfoEvent AUCTION_INFO = new AuctionInfoEvent("auction_info", 0);

	public AuctionInfoEvent(String name, int variant) {
		super(name, variant);
	}

}
