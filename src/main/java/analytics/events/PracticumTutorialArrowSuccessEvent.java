/*
 * Shared instance sends screen_view for practicum_tutorial_arrow_success; type 12 gives class
 * practicum_promode, group tutorial.
 */
package analytics.events;

public final class PracticumTutorialArrowSuccessEvent extends ScreenNameEvent {
    public static final PracticumTutorialArrowSuccessEvent INSTANCE = new PracticumTutorialArrowSuccessEvent("practicum_tutorial_arrow_success", 12);

    public PracticumTutorialArrowSuccessEvent(String screenName, int type) {
        super(screenName, type);
    }
}
