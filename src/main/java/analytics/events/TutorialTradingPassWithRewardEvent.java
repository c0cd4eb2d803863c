/*
 * Shared instance sends screen_view for tutorial_trading_pass_with_reward; type 20 gives class
 * tutorial_trading and group tutorial.
 */
package analytics.events;

public final class TutorialTradingPassWithRewardEvent extends ScreenNameEvent {
    public static final TutorialTradingPassWithRewardEvent INSTANCE = new TutorialTradingPassWithRewardEvent("tutorial_trading_pass_with_reward", 20);

    public TutorialTradingPassWithRewardEvent(String screenName, int type) {
        super(screenName, type);
    }
}
