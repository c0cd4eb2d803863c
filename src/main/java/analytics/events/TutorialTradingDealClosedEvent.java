/*
 * One shared "tutorial_trading_deal_closed" instance, passing variant 20 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialTradingDealClosedEvent extends ScreenNameEvent {

	public static final TutorialTradingDealClosedEvent TUTORIAL_TRADING_DEAL_CLOSED = new TutorialTradingDealClosedEvent("tutorial_trading_deal_closed", 20);

	public TutorialTradingDealClosedEvent(String name, int variant) {
		super(name, variant);
	}

}
