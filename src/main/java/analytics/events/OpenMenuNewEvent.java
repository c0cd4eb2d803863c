/*
 * Type 1 maps to key old, giving event menu_referral_test with old=open_menu.
 */
package analytics.events;

public final class OpenMenuNewEvent extends VersionedMenuEvent {
    public static final OpenMenuNewEvent INSTANCE = new OpenMenuNewEvent("open_menu", 1);

    public OpenMenuNewEvent(String action, int type) {
        super(action, type);
    }
}
