/*
 * One shared "menu_share" instance with variant 17, forwarded to ScreenNameEvent.
 */
package analytics.events;

public final class MenuShareEvent extends ScreenNameEvent {

	public static final MenuShareEvent MENU_SHARE = new MenuShareEvent("menu_share", 17);

	public MenuShareEvent(String name, int variant) {
		super(name, variant);
	}

}
