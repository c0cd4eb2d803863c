/*
 * One shared instance passing "dialogs_planed_support" then "technical" to the two-string
 * ScreenNameEvent constructor.
 */
package analytics.events;

public final class DialogsPlanedSupportEvent extends ScreenNameEvent {

	public static final DialogsPlanedSupportEvent DIALOGS_PLANED_SUPPORT = new DialogsPlanedSupportEvent("dialogs_planed_support", "technical");

	public DialogsPlanedSupportEvent(String group, String name) {
		super(group, name);
	}

}
