package analytics.events;

public final class MenuAccountDeleteEvent extends ScreenNameEvent {

	/**
	 * The delete-account dialog's view; menu_ constants carry variant 17.
	 */
	public static final MenuAccountDeleteEvent INSTANCE = new MenuAccountDeleteEvent("menu_account_delete", 17);

	public MenuAccountDeleteEvent(String name, int variant) {
		super(name, variant);
	}

}
