/*
 * One shared instance passing "dialogs_blocked_support" then "technical" to the two-string
 * ScreenNameEvent constructor.
 */
package analytics.events;

public final class DialogsBlockedSupportEvent extends ScreenNameEvent {

	public static final DialogsBlockedSupportEvent DIALOGS_BLOCKED_SUPPORT = new DialogsBlockedSupportEvent("dialogs_blocked_support", "technical");

	public DialogsBlockedSupportEvent(String group, String name) {
		super(group, name);
	}

}
