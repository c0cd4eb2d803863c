/*
 * Shared event built through code 7, which files "dividens" under the lobby category.
 */
package app.analytics2;

public final class DividendsEvent extends AnalyticsEvent {
    public static final DividendsEvent INSTANCE = new DividendsEvent("dividens", 7, false);

    public DividendsEvent(String s, int i, boolean z) {
        super(s, i, z);
    }
}
