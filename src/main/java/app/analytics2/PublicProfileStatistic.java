/*
 * Holds one shared screen view event "public_profile_statistic" with type 12, a null extra and the
 * flag off.
 */
package app.analytics2;

public final class PublicProfileStatistic extends ScreenViewEvent {
  public static final PublicProfileStatistic INSTANCE;

  public PublicProfileStatistic(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any PublicProfileStatistic equals any other, whatever arguments built it.
    if (!(o instanceof PublicProfileStatistic)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash matches equality that checks only the class.
    return -1657036886;
  }

  @Override
  public String toString() {
    return "PublicProfileStatistic";
  }

  static {
    INSTANCE = new PublicProfileStatistic(12, "public_profile_statistic", null, false);
  }
}
