/*
 * Shared instance sends screen_view directly for public_profile_statistic, with screen class
 * public_profile and content group game.
 */
package analytics.events;

public final class PublicProfileStatisticEvent extends ScreenViewEvent {
    public static final PublicProfileStatisticEvent INSTANCE = new PublicProfileStatisticEvent("public_profile_statistic", "public_profile", "game");

    public PublicProfileStatisticEvent(String screenName, String screenClass, String contentGroup) {
        super(screenName, screenClass, contentGroup);
    }
}
