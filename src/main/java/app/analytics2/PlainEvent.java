/*
 * Concrete event that hands category, action and flag straight to AnalyticsEvent; it keeps no
 * shared instance.
 */
package app.analytics2;

public final class PlainEvent extends AnalyticsEvent {
  public PlainEvent(String category, String action, boolean enabled) {
    super(category, action, enabled);
  }
}
