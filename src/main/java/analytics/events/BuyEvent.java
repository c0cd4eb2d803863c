package analytics.events;

/** The premium screen's "buy" action (lost; written as the other action events, under "actions"). */
public final class BuyEvent extends ActionEvent {

	public static final BuyEvent INSTANCE = new BuyEvent("buy", 0);

	public BuyEvent(String name, int variant) {
		super(name, variant);
	}

}
