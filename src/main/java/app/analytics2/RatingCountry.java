/*
 * Holds one shared screen view event named "rating_global_country", with type 12, a null extra and
 * disabled.
 */
package app.analytics2;

public final class RatingCountry extends ScreenViewEvent {
  public static final RatingCountry INSTANCE;

  public RatingCountry(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any RatingCountry equals any other, since only the class is compared.
    if (!(o instanceof RatingCountry)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps hashCode consistent with that equality.
    return -1446775681;
  }

  @Override
  public String toString() {
    return "RatingCountry";
  }

  static {
    INSTANCE = new RatingCountry(12, "rating_global_country", null, false);
  }
}
