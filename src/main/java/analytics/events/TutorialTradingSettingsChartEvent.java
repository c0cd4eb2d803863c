/*
 * Shared instance sends screen_view for tutorial_trading_settings_chart; type 20 gives class
 * tutorial_trading and group tutorial.
 */
package analytics.events;

public final class TutorialTradingSettingsChartEvent extends ScreenNameEvent {
    public static final TutorialTradingSettingsChartEvent INSTANCE = new TutorialTradingSettingsChartEvent("tutorial_trading_settings_chart", 20);

    public TutorialTradingSettingsChartEvent(String screenName, int type) {
        super(screenName, type);
    }
}
