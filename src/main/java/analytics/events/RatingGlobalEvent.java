/*
 * Shared instance sends screen_view directly for rating_global, with screen class rating and
 * content group game.
 */
package analytics.events;

public final class RatingGlobalEvent extends ScreenViewEvent {
    public static final RatingGlobalEvent INSTANCE = new RatingGlobalEvent("rating_global", "rating", "game");

    public RatingGlobalEvent(String screenName, String screenClass, String contentGroup) {
        super(screenName, screenClass, contentGroup);
    }
}
