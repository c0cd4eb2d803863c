/*
 * One shared "practicum_tutorial_sar_success" instance, passing variant 12 to the ScreenNameEvent
 * constructor.
 */
package analytics.events;

public final class PracticumTutorialSarSuccessEvent extends ScreenNameEvent {

	public static final PracticumTutorialSarSuccessEvent PRACTICUM_TUTORIAL_SAR_SUCCESS = new PracticumTutorialSarSuccessEvent("practicum_tutorial_sar_success", 12);

	public PracticumTutorialSarSuccessEvent(String name, int variant) {
		super(name, variant);
	}

}
