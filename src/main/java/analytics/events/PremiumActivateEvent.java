/*
 * One shared instance passing "premium_activate" twice and then "general" to the three-string
 * ScreenViewEvent constructor.
 */
package analytics.events;

public final class PremiumActivateEvent extends ScreenViewEvent {

	public static final PremiumActivateEvent PREMIUM_ACTIVATE = new PremiumActivateEvent("premium_activate", "premium_activate", "general");

	public PremiumActivateEvent(String group, String type, String name) {
		super(group, type, name);
	}

}
