/*
 * One shared "tutorial_trading_create_order" instance, passing variant 20 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialTradingCreateOrderEvent extends ScreenNameEvent {

	public static final TutorialTradingCreateOrderEvent TUTORIAL_TRADING_CREATE_ORDER = new TutorialTradingCreateOrderEvent("tutorial_trading_create_order", 20);

	public TutorialTradingCreateOrderEvent(String name, int variant) {
		super(name, variant);
	}

}
