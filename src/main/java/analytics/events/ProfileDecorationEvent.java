/*
 * Shared instance sends screen_view directly with screen name and class both profile_decoration
 * and content group general.
 */
package analytics.events;

public final class ProfileDecorationEvent extends ScreenViewEvent {
    public static final ProfileDecorationEvent INSTANCE = new ProfileDecorationEvent("profile_decoration", "profile_decoration", "general");

    public ProfileDecorationEvent(String screenName, String screenClass, String contentGroup) {
        super(screenName, screenClass, contentGroup);
    }
}
