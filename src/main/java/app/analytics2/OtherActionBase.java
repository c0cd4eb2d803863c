/*
 * Sends "other_actions" events with 24, and the one-argument form uses an empty label.
 */
package app.analytics2;

public abstract class OtherActionBase extends AnalyticsEvent {

    public OtherActionBase(String action) {
        this(action, "");
    }

    public OtherActionBase(String action, String label) {
        super("other_actions", action, label, 24);
    }
}
