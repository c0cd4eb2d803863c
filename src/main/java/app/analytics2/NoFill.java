/*
 * A shared AnalyticsEvent built with "no_fill", 19 and false, with no equality override.
 */
package app.analytics2;

public final class NoFill extends AnalyticsEvent {

    public static final NoFill noFill = new NoFill("no_fill", 19, false);

    public NoFill(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }
}
