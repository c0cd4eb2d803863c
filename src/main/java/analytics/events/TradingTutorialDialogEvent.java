/*
 * One shared "trading_tutorial_dialog" instance, passing variant 19 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TradingTutorialDialogEvent extends ScreenNameEvent {

	public static final TradingTutorialDialogEvent TRADING_TUTORIAL_DIALOG = new TradingTutorialDialogEvent("trading_tutorial_dialog", 19);

	public TradingTutorialDialogEvent(String name, int variant) {
		super(name, variant);
	}

}
