/*
 * One shared "auction" instance, passing variant 10 to ScreenNameEvent.
 */
package analytics.events;

public final class AuctionEvent extends ScreenNameEvent {

	public static final AuctionEvent AUCTION = new AuctionEvent("auction", 10);

	public AuctionEvent(String name, int variant) {
		super(name, variant);
	}

}
