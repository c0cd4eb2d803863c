/*
 * One shared "tutorial_trading_deal_detail" instance, passing variant 20 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialTradingDealDetailEvent extends ScreenNameEvent {

	public static final TutorialTradingDealDetailEvent TUTORIAL_TRADING_DEAL_DETAIL = new TutorialTradingDealDetailEvent("tutorial_trading_deal_detail", 20);

	public TutorialTradingDealDetailEvent(String name, int variant) {
		super(name, variant);
	}

}
