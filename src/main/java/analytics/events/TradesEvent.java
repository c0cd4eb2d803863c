/*
 * One shared "trades" instance with variant 8, passed straight to ActionEvent2.
 */
package analytics.events;

public final class TradesEvent extends ActionEvent2 {

	public static final TradesEvent TRADES = new TradesEvent("trades", 8);

	public TradesEvent(String name, int variant) {
		super(name, variant);
	}

}
