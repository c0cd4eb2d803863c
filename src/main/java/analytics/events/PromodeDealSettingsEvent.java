/*
 * Shared instance sends screen_view for promode_deal_settings; type 11 gives class promode and
 * group trading.
 */
package analytics.events;

public final class PromodeDealSettingsEvent extends ScreenNameEvent {
    public static final PromodeDealSettingsEvent INSTANCE = new PromodeDealSettingsEvent("promode_deal_settings", 11);

    public PromodeDealSettingsEvent(String screenName, int type) {
        super(screenName, type);
    }
}
