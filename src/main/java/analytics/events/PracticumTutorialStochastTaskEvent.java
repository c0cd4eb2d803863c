/*
 * One shared "practicum_tutorial_stochast_task" instance, passing variant 12 on to the
 * ScreenNameEvent constructor.
 */
package analytics.events;

public final class PracticumTutorialStochastTaskEvent extends ScreenNameEvent {

	public static final PracticumTutorialStochastTaskEvent PRACTICUM_TUTORIAL_STOCHAST_TASK = new PracticumTutorialStochastTaskEvent("practicum_tutorial_stochast_task", 12);

	public PracticumTutorialStochastTaskEvent(String name, int variant) {
		super(name, variant);
	}

}
