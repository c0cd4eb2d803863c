/*
 * Passes event, action and category unchanged to the three-argument AnalyticsEvent constructor.
 */
package app.analytics2;

public final class PlainAction extends AnalyticsEvent {
    public PlainAction(String event, String action, int category) {
        super(event, action, category);
    }
}
