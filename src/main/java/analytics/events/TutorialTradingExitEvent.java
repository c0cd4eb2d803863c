/*
 * Shared instance sends screen_view for tutorial_trading_exit; type 20 gives class
 * tutorial_trading, group tutorial.
 */
package analytics.events;

public final class TutorialTradingExitEvent extends ScreenNameEvent {
    public static final TutorialTradingExitEvent INSTANCE = new TutorialTradingExitEvent("tutorial_trading_exit", 20);

    public TutorialTradingExitEvent(String screenName, int type) {
        super(screenName, type);
    }
}
