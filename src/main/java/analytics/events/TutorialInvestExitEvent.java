/*
 * A single screen event, tutorial_invest_exit, with variant 21 like the other investing tutorial
 * screens.
 */
package analytics.events;

public final class TutorialInvestExitEvent extends ScreenNameEvent {

	public static final TutorialInvestExitEvent INSTANCE = new TutorialInvestExitEvent("tutorial_invest_exit", 21);

	public TutorialInvestExitEvent(String name, int variant) {
		super(name, variant);
	}

}
