/*
 * One shared instance named "edit" with variant 2, while EditEvent uses the same name with variant
 * 1.
 */
package analytics.events;

public final class EditDialogEvent extends DealEventBase {

	public static final EditDialogEvent EDIT_DIALOG = new EditDialogEvent("edit", 2);

	public EditDialogEvent(String name, int variant) {
		super(name, variant);
	}

}
