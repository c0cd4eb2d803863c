/*
 * One shared "menu_update_log" instance, passing variant 17 on to ScreenNameEvent.
 */
package analytics.events;

public final class MenuUpdateLogEvent extends ScreenNameEvent {

	public static final MenuUpdateLogEvent MENU_UPDATE_LOG = new MenuUpdateLogEvent("menu_update_log", 17);

	public MenuUpdateLogEvent(String name, int variant) {
		super(name, variant);
	}

}
