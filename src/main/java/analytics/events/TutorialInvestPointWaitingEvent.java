/*
 * One shared "tutorial_invest_point_waiting" instance, passing variant 21 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialInvestPointWaitingEvent extends ScreenNameEvent {

	public static final TutorialInvestPointWaitingEvent TUTORIAL_INVEST_POINT_WAITING = new TutorialInvestPointWaitingEvent("tutorial_invest_point_waiting", 21);

	public TutorialInvestPointWaitingEvent(String name, int variant) {
		super(name, variant);
	}

}
