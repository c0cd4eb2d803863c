/*
 * Shared instance sends screen_view for registration_choice_of_method; type 16 gives screen class
 * registration and group technical.
 */
package analytics.events;

public final class RegistrationChoiceOfMethodEvent extends ScreenNameEvent {
    public static final RegistrationChoiceOfMethodEvent INSTANCE = new RegistrationChoiceOfMethodEvent("registration_choice_of_method", 16);

    public RegistrationChoiceOfMethodEvent(String screenName, int type) {
        super(screenName, type);
    }
}
