/*
 * One shared "tutorial_invest_rent_list" instance, passing variant 21 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class TutorialInvestRentListEvent extends ScreenNameEvent {

	public static final TutorialInvestRentListEvent TUTORIAL_INVEST_RENT_LIST = new TutorialInvestRentListEvent("tutorial_invest_rent_list", 21);

	public TutorialInvestRentListEvent(String name, int variant) {
		super(name, variant);
	}

}
