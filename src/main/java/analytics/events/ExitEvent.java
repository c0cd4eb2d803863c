/*
 * One shared "exit" instance; variant 0 selects the "actions" group in ActionEvent.
 */
package analytics.events;

public final class ExitEvent extends ActionEvent {

	public static final ExitEvent EXIT = new ExitEvent("exit", 0);

	public ExitEvent(String name, int variant) {
		super(name, variant);
	}

}
