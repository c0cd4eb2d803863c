/*
 * Shared instance sends screen_view for promode_deal_opened; type 11 gives class promode, group
 * trading.
 */
package analytics.events;

public final class PromodeDealOpenedEvent extends ScreenNameEvent {
    public static final PromodeDealOpenedEvent INSTANCE = new PromodeDealOpenedEvent("promode_deal_opened", 11);

    public PromodeDealOpenedEvent(String screenName, int type) {
        super(screenName, type);
    }
}
