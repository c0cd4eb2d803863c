/*
 * One shared "trade" instance with variant 10, forwarded to ScreenNameEvent.
 */
package analytics.events;

public final class TradeEvent extends ScreenNameEvent {

	public static final TradeEvent TRADE = new TradeEvent("trade", 10);

	public TradeEvent(String name, int variant) {
		super(name, variant);
	}

}
