/*
 * Shared instance sends screen_view for tutorial_trading_direction; type 20 gives class
 * tutorial_trading, group tutorial.
 */
package analytics.events;

public final class TutorialTradingDirectionEvent extends ScreenNameEvent {
    public static final TutorialTradingDirectionEvent INSTANCE = new TutorialTradingDirectionEvent("tutorial_trading_direction", 20);

    public TutorialTradingDirectionEvent(String screenName, int type) {
        super(screenName, type);
    }
}
