/*
 * Analytics event with one shared instance that passes a category, an action, an empty label and
 * flags 18 to the parent.
 */
package app.analytics2;

public final class PasswordForgot extends AnalyticsEvent {

    public static final PasswordForgot INSTANCE = new PasswordForgot("password_forgot", "sent", "", 18);

    public PasswordForgot(String category, String action, String label, int flags) {
        super(category, action, label, flags);
    }

}
