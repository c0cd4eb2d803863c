/*
 * One shared "tutorial_invest_points" instance, passing variant 21 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialInvestPointsEvent extends ScreenNameEvent {

	public static final TutorialInvestPointsEvent TUTORIAL_INVEST_POINTS = new TutorialInvestPointsEvent("tutorial_invest_points", 21);

	public TutorialInvestPointsEvent(String name, int variant) {
		super(name, variant);
	}

}
