/*
 * Shared instance sends screen_view for practicum_tutorial_area_task; type 12 gives class
 * practicum_promode, group tutorial.
 */
package analytics.events;

public final class PracticumTutorialAreaTaskEvent extends ScreenNameEvent {
    public static final PracticumTutorialAreaTaskEvent INSTANCE = new PracticumTutorialAreaTaskEvent("practicum_tutorial_area_task", 12);

    public PracticumTutorialAreaTaskEvent(String screenName, int type) {
        super(screenName, type);
    }
}
