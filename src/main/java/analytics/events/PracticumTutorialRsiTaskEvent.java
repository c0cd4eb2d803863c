/*
 * One shared "practicum_tutorial_rsi_task" instance, passing variant 12 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class PracticumTutorialRsiTaskEvent extends ScreenNameEvent {

	public static final PracticumTutorialRsiTaskEvent PRACTICUM_TUTORIAL_RSI_TASK = new PracticumTutorialRsiTaskEvent("practicum_tutorial_rsi_task", 12);

	public PracticumTutorialRsiTaskEvent(String name, int variant) {
		super(name, variant);
	}

}
