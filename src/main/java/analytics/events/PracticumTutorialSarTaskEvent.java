/*
 * One shared "practicum_tutorial_sar_task" instance, passing variant 12 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class PracticumTutorialSarTaskEvent extends ScreenNameEvent {

	public static final PracticumTutorialSarTaskEvent PRACTICUM_TUTORIAL_SAR_TASK = new PracticumTutorialSarTaskEvent("practicum_tutorial_sar_task", 12);

	public PracticumTutorialSarTaskEvent(String name, int variant) {
		super(name, variant);
	}

}
