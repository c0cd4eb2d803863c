/*
 * Holds one shared screen view event "rating_global" with type 12, a null extra and the flag off.
 */
package app.analytics2;

public final class RatingGlobal extends ScreenViewEvent {
  public static final RatingGlobal INSTANCE;

  public RatingGlobal(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality checks only the class, so name and flag are ignored.
    if (!(o instanceof RatingGlobal)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash matches equality across all RatingGlobal instances.
    return 1311810970;
  }

  @Override
  public String toString() {
    return "RatingGlobal";
  }

  static {
    INSTANCE = new RatingGlobal(12, "rating_global", null, false);
  }
}
