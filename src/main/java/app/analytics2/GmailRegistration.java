/*
 * Registration event that reaches AnalyticsEvent as "registration", "method", "gmail", 18.
 */
package app.analytics2;

public final class GmailRegistration extends RegistrationBase {
    public static final GmailRegistration INSTANCE = new GmailRegistration("gmail");

    public GmailRegistration(String action) {
        super(action);
    }
}
