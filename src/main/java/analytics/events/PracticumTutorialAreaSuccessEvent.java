/*
 * Shared instance sends screen_view for practicum_tutorial_area_success; type 12 gives class
 * practicum_promode, group tutorial.
 */
package analytics.events;

public final class PracticumTutorialAreaSuccessEvent extends ScreenNameEvent {
    public static final PracticumTutorialAreaSuccessEvent INSTANCE = new PracticumTutorialAreaSuccessEvent("practicum_tutorial_area_success", 12);

    public PracticumTutorialAreaSuccessEvent(String screenName, int type) {
        super(screenName, type);
    }
}
