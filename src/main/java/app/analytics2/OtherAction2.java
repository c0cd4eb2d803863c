/*
 * Abstract "other_actions" event; the one-argument constructor fills param with an empty string.
 */
package app.analytics2;

public abstract class OtherAction2 extends AnalyticsEvent {
    public OtherAction2(String event) {
        this(event, "");
    }

    public OtherAction2(String event, String param) {
        super("other_actions", event, param, 23);
    }
}
