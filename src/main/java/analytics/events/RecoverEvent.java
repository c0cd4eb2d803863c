package analytics.events;

/** The premium screen's "recover" action (lost; written as the other action events, under "actions"). */
public final class RecoverEvent extends ActionEvent {

	public static final RecoverEvent INSTANCE = new RecoverEvent("recover", 0);

	public RecoverEvent(String name, int variant) {
		super(name, variant);
	}

}
