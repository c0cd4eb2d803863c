/*
 * Holds one shared Deals event named "deals" with type 25, built disabled.
 */
package app.analytics2;

public final class Deals extends AnalyticsEvent {
  public static final Deals INSTANCE;

  public Deals(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any Deals instance equals any other; the constructor arguments play no part.
    if (!(o instanceof Deals)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash matches equals, which ignores every field.
    return 1594398052;
  }

  @Override
  public String toString() {
    return "Deals";
  }

  static {
    INSTANCE = new Deals("deals", 25, false);
  }
}
