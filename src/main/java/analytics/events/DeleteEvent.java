/*
 * One shared "delete" instance; variant 0 selects the "actions" group in ActionEvent.
 */
package analytics.events;

public final class DeleteEvent extends ActionEvent {

	public static final DeleteEvent DELETE = new DeleteEvent("delete", 0);

	public DeleteEvent(String name, int variant) {
		super(name, variant);
	}

}
