/*
 * Holds the preference key and the local broadcast action used by RegistrationIntentService.
 */
package app.selvovo.com.notification;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
