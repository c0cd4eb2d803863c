/*
 * One shared "tutorial_invest_world_map_opened" instance, passing variant 21 on to the
 * ScreenNameEvent constructor.
 */
package analytics.events;

public final class TutorialInvestWorldMapOpenedEvent extends ScreenNameEvent {

	public static final TutorialInvestWorldMapOpenedEvent TUTORIAL_INVEST_WORLD_MAP_OPENED = new TutorialInvestWorldMapOpenedEvent("tutorial_invest_world_map_opened", 21);

	public TutorialInvestWorldMapOpenedEvent(String name, int variant) {
		super(name, variant);
	}

}
