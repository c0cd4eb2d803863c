/*
 * Passes event, kind, action and category unchanged to AnalyticsEvent's four-argument constructor.
 */
package app.analytics2;

public final class TypedAction extends AnalyticsEvent {
    public TypedAction(String event, String kind, String action, int category) {
        super(event, kind, action, category);
    }
}
