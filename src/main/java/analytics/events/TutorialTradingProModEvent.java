/*
 * Shared instance sends screen_view for tutorial_trading_pro_mod; type 20 gives class
 * tutorial_trading, group tutorial.
 */
package analytics.events;

public final class TutorialTradingProModEvent extends ScreenNameEvent {
    public static final TutorialTradingProModEvent INSTANCE = new TutorialTradingProModEvent("tutorial_trading_pro_mod", 20);

    public TutorialTradingProModEvent(String screenName, int type) {
        super(screenName, type);
    }
}
