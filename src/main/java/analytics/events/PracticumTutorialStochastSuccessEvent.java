/*
 * One shared "practicum_tutorial_stochast_success" instance, passing variant 12 on to the
 * ScreenNameEvent constructor.
 */
package analytics.events;

public final class PracticumTutorialStochastSuccessEvent extends ScreenNameEvent {

	public static final PracticumTutorialStochastSuccessEvent PRACTICUM_TUTORIAL_STOCHAST_SUCCESS = new PracticumTutorialStochastSuccessEvent("practicum_tutorial_stochast_success", 12);

	public PracticumTutorialStochastSuccessEvent(String name, int variant) {
		super(name, variant);
	}

}
