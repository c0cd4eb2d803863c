/*
 * One shared "tutorial_trading_balance" instance, passing variant 20 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialTradingBalanceEvent extends ScreenNameEvent {

	public static final TutorialTradingBalanceEvent TUTORIAL_TRADING_BALANCE = new TutorialTradingBalanceEvent("tutorial_trading_balance", 20);

	public TutorialTradingBalanceEvent(String name, int variant) {
		super(name, variant);
	}

}
