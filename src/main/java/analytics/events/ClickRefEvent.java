/*
 * Type 0 maps to key new, giving event menu_referral_test with new=click_ref.
 */
package analytics.events;

public final class ClickRefEvent extends VersionedMenuEvent {
    public static final ClickRefEvent INSTANCE = new ClickRefEvent("click_ref", 0);

    public ClickRefEvent(String action, int type) {
        super(action, type);
    }
}
