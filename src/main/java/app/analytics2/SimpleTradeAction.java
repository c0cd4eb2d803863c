/*
 * Passes a caller-given event name and flags straight to AnalyticsEvent.
 */
package app.analytics2;

public final class SimpleTradeAction extends AnalyticsEvent {
    public SimpleTradeAction(String eventName, int flags) {
        super(eventName, flags);
    }
}
