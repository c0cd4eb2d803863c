/*
 * One shared "menu_notifications" instance, passing variant 17 to the ScreenNameEvent constructor.
 */
package analytics.events;

public final class MenuNotificationsEvent extends ScreenNameEvent {

	public static final MenuNotificationsEvent MENU_NOTIFICATIONS = new MenuNotificationsEvent("menu_notifications", 17);

	public MenuNotificationsEvent(String name, int variant) {
		super(name, variant);
	}

}
