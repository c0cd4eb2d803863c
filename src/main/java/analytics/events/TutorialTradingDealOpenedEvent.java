/*
 * Shared instance sends screen_view for tutorial_trading_deal_opened; type 20 gives class
 * tutorial_trading, group tutorial.
 */
package analytics.events;

public final class TutorialTradingDealOpenedEvent extends ScreenNameEvent {
    public static final TutorialTradingDealOpenedEvent INSTANCE = new TutorialTradingDealOpenedEvent("tutorial_trading_deal_opened", 20);

    public TutorialTradingDealOpenedEvent(String screenName, int type) {
        super(screenName, type);
    }
}
