/*
 * One shared "practicum_tutorial_start" instance, passing variant 12 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class PracticumTutorialStartEvent extends ScreenNameEvent {

	public static final PracticumTutorialStartEvent PRACTICUM_TUTORIAL_START = new PracticumTutorialStartEvent("practicum_tutorial_start", 12);

	public PracticumTutorialStartEvent(String name, int variant) {
		super(name, variant);
	}

}
