/*
 * One shared "menu_privacy" instance with variant 17, forwarded to ScreenNameEvent.
 */
package analytics.events;

public final class MenuPrivacyEvent extends ScreenNameEvent {

	public static final MenuPrivacyEvent MENU_PRIVACY = new MenuPrivacyEvent("menu_privacy", 17);

	public MenuPrivacyEvent(String name, int variant) {
		super(name, variant);
	}

}
