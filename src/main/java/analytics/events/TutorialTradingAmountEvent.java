/*
 * One shared "tutorial_trading_amount" instance, passing variant 20 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialTradingAmountEvent extends ScreenNameEvent {

	public static final TutorialTradingAmountEvent TUTORIAL_TRADING_AMOUNT = new TutorialTradingAmountEvent("tutorial_trading_amount", 20);

	public TutorialTradingAmountEvent(String name, int variant) {
		super(name, variant);
	}

}
