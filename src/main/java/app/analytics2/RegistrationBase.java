/*
 * Fixes "registration" and "method" around the given action, with 18, for every subclass.
 */
package app.analytics2;

public abstract class RegistrationBase extends AnalyticsEvent {
    public RegistrationBase(String action) {
        super("registration", "method", action, 18);
    }
}
