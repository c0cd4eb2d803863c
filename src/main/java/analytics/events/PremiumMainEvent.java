/*
 * One shared instance passing "premium_main" twice and then "general" to the ScreenViewEvent
 * constructor.
 */
package analytics.events;

public final class PremiumMainEvent extends ScreenViewEvent {

	public static final PremiumMainEvent PREMIUM_MAIN = new PremiumMainEvent("premium_main", "premium_main", "general");

	public PremiumMainEvent(String group, String type, String name) {
		super(group, type, name);
	}

}
