/*
 * Shared instance sends screen_view for promode_main; type 11 gives class promode, group trading.
 */
package analytics.events;

public final class PromodeMainEvent extends ScreenNameEvent {
    public static final PromodeMainEvent INSTANCE = new PromodeMainEvent("promode_main", 11);

    public PromodeMainEvent(String screenName, int type) {
        super(screenName, type);
    }
}
