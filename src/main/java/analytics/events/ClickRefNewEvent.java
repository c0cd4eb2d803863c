/*
 * Type 1 maps to key old, giving event menu_referral_test with old=click_ref.
 */
package analytics.events;

public final class ClickRefNewEvent extends VersionedMenuEvent {
    public static final ClickRefNewEvent INSTANCE = new ClickRefNewEvent("click_ref", 1);

    public ClickRefNewEvent(String action, int type) {
        super(action, type);
    }
}
