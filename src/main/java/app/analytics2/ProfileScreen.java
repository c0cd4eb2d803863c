/*
 * Analytics event named "profile" with category 9 and a false flag, shared as INSTANCE.
 */
package app.analytics2;

public final class ProfileScreen extends AnalyticsEvent {
    public static final ProfileScreen INSTANCE = new ProfileScreen("profile", 9, false);

    public ProfileScreen(String name, int category, boolean flag) {
        super(name, category, flag);
    }
}
