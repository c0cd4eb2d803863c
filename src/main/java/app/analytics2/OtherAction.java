/*
 * Abstract event that fixes the other_actions category and number 17, so subclasses supply the
 * actions.
 */
package app.analytics2;

public abstract class OtherAction extends AnalyticsEvent {
  public OtherAction(String action) {
    super("other_actions", action, 17);
  }
}
