package analytics.events;

/** The premium screen's "change_period" action (lost; written as the other action events, under "actions"). */
public final class ChangePeriodEvent extends ActionEvent {

	public static final ChangePeriodEvent INSTANCE = new ChangePeriodEvent("change_period", 0);

	public ChangePeriodEvent(String name, int variant) {
		super(name, variant);
	}

}
