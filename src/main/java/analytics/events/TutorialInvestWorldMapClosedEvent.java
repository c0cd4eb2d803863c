/*
 * One shared "tutorial_invest_world_map_closed" instance, passing variant 21 on to the
 * ScreenNameEvent constructor.
 */
package analytics.events;

public final class TutorialInvestWorldMapClosedEvent extends ScreenNameEvent {

	public static final TutorialInvestWorldMapClosedEvent TUTORIAL_INVEST_WORLD_MAP_CLOSED = new TutorialInvestWorldMapClosedEvent("tutorial_invest_world_map_closed", 21);

	public TutorialInvestWorldMapClosedEvent(String name, int variant) {
		super(name, variant);
	}

}
