/*
 * Shared instance sends screen_view for registration_auth; type 16 gives class registration, group
 * technical.
 */
package analytics.events;

public final class RegistrationAuthEvent extends ScreenNameEvent {
    public static final RegistrationAuthEvent INSTANCE = new RegistrationAuthEvent("registration_auth", 16);

    public RegistrationAuthEvent(String screenName, int type) {
        super(screenName, type);
    }
}
