/*
 * Analytics event named "failed" with category 19 and a false flag; it adds no equality override.
 */
package app.analytics2;

public final class FailedScreen extends AnalyticsEvent {
    public static final FailedScreen INSTANCE = new FailedScreen("failed", 19, false);

    public FailedScreen(String name, int category, boolean flag) {
        super(name, category, flag);
    }
}
