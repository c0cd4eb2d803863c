/*
 * One shared "invset" instance; variant 0 selects the "actions" group in ActionEvent.
 */
package analytics.events;

public final class InvsetEvent extends ActionEvent {

	public static final InvsetEvent INVSET = new InvsetEvent("invset", 0);

	public InvsetEvent(String name, int variant) {
		super(name, variant);
	}

}
