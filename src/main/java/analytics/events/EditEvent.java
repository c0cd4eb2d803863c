/*
 * One shared "edit" instance with variant 1; EditDialogEvent reuses the name with variant 2.
 */
package analytics.events;

public final class EditEvent extends DealEventBase {

	public static final EditEvent EDIT = new EditEvent("edit", 1);

	public EditEvent(String name, int variant) {
		super(name, variant);
	}

}
