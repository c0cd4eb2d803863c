/*
 * Type 0 maps to key new, giving event menu_referral_test with new=open_menu.
 */
package analytics.events;

public final class OpenMenuEvent extends VersionedMenuEvent {
    public static final OpenMenuEvent INSTANCE = new OpenMenuEvent("open_menu", 0);

    public OpenMenuEvent(String action, int type) {
        super(action, type);
    }
}
