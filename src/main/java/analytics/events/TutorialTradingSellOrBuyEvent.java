/*
 * Shared instance sends screen_view for tutorial_trading_sell_or_buy; type 20 gives class
 * tutorial_trading and group tutorial.
 */
package analytics.events;

public final class TutorialTradingSellOrBuyEvent extends ScreenNameEvent {
    public static final TutorialTradingSellOrBuyEvent INSTANCE = new TutorialTradingSellOrBuyEvent("tutorial_trading_sell_or_buy", 20);

    public TutorialTradingSellOrBuyEvent(String screenName, int type) {
        super(screenName, type);
    }
}
