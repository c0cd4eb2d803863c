/*
 * One shared "auction_finish" instance with variant 0, built through the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class AuctionFinishEvent extends ScreenNameEvent {

	public static final AuctionFinishEvent AUCTION_FINISH = new AuctionFinishEvent("auction_finish", 0);

	public AuctionFinishEvent(String name, int variant) {
		super(name, variant);
	}

}
