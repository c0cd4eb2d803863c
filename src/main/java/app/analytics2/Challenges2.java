/*
 * Holds one shared Challenges2 event, disabled, named "challenges" with type 7, created in the
 * static initializer.
 */
package app.analytics2;

public final class Challenges2 extends AnalyticsEvent {
  public static final Challenges2 INSTANCE;

  public Challenges2(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  static {
    INSTANCE = new Challenges2("challenges", 7, false);
  }
}
