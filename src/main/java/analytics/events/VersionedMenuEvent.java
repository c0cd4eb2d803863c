package analytics.events;

public abstract class VersionedMenuEvent extends ActionEvent2 {
    // type 1 reports under the "old" key, anything else under "new"
    public VersionedMenuEvent(String action, int type) {
        // Type 11 fixes the event name to menu_referral_test, keyed old or new.
        super(type == 1 ? "old" : "new", action, 11);
    }
}
