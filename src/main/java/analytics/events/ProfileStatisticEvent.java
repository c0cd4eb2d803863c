/*
 * Shared instance sends screen_view directly for profile_statistic, with screen class profile and
 * content group game.
 */
package analytics.events;

public final class ProfileStatisticEvent extends ScreenViewEvent {
    public static final ProfileStatisticEvent INSTANCE = new ProfileStatisticEvent("profile_statistic", "profile", "game");

    public ProfileStatisticEvent(String screenName, String screenClass, String contentGroup) {
        super(screenName, screenClass, contentGroup);
    }
}
