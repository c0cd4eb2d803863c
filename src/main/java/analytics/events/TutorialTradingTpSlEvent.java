/*
 * Shared instance sends screen_view for tutorial_trading_tp_sl; type 20 gives class
 * tutorial_trading, group tutorial.
 */
package analytics.events;

public final class TutorialTradingTpSlEvent extends ScreenNameEvent {
    public static final TutorialTradingTpSlEvent INSTANCE = new TutorialTradingTpSlEvent("tutorial_trading_tp_sl", 20);

    public TutorialTradingTpSlEvent(String screenName, int type) {
        super(screenName, type);
    }
}
