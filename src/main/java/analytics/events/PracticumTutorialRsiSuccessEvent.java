/*
 * One shared "practicum_tutorial_rsi_success" instance, passing variant 12 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class PracticumTutorialRsiSuccessEvent extends ScreenNameEvent {

	public static final PracticumTutorialRsiSuccessEvent PRACTICUM_TUTORIAL_RSI_SUCCESS = new PracticumTutorialRsiSuccessEvent("practicum_tutorial_rsi_success", 12);

	public PracticumTutorialRsiSuccessEvent(String name, int variant) {
		super(name, variant);
	}

}
