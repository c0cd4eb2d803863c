/*
 * One shared "tutorial_trading_currency_pair_info" instance, passing variant 20 on to the
 * ScreenNameEvent constructor.
 */
package analytics.events;

public final class TutorialTradingCurrencyPairInfoEvent extends ScreenNameEvent {

	public static final TutorialTradingCurrencyPairInfoEvent TUTORIAL_TRADING_CURRENCY_PAIR_INFO = new TutorialTradingCurrencyPairInfoEvent("tutorial_trading_currency_pair_info", 20);

	public TutorialTradingCurrencyPairInfoEvent(String name, int variant) {
		super(name, variant);
	}

}
