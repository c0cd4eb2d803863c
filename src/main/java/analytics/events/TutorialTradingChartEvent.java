/*
 * One shared "tutorial_trading_chart" instance, passing variant 20 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialTradingChartEvent extends ScreenNameEvent {

	public static final TutorialTradingChartEvent TUTORIAL_TRADING_CHART = new TutorialTradingChartEvent("tutorial_trading_chart", 20);

	public TutorialTradingChartEvent(String name, int variant) {
		super(name, variant);
	}

}
