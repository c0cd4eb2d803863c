/*
 * One shared "tutorial_trading_currency_pair" instance, passing variant 20 on to the
 * ScreenNameEvent constructor.
 */
package analytics.events;

public final class TutorialTradingCurrencyPairEvent extends ScreenNameEvent {

	public static final TutorialTradingCurrencyPairEvent TUTORIAL_TRADING_CURRENCY_PAIR = new TutorialTradingCurrencyPairEvent("tutorial_trading_currency_pair", 20);

	public TutorialTradingCurrencyPairEvent(String name, int variant) {
		super(name, variant);
	}

}
