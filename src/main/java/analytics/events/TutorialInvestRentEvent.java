/*
 * One shared "tutorial_invest_rent" instance, passing variant 21 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialInvestRentEvent extends ScreenNameEvent {

	public static final TutorialInvestRentEvent TUTORIAL_INVEST_RENT = new TutorialInvestRentEvent("tutorial_invest_rent", 21);

	public TutorialInvestRentEvent(String name, int variant) {
		super(name, variant);
	}

}
