/*
 * Holds one shared event "second_game_started_ad" with type 0, built disabled in the static block.
 */
package app.analytics2;

public final class SecondGameStartedAd extends AnalyticsEvent {
  public static final SecondGameStartedAd INSTANCE;

  public SecondGameStartedAd(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Every SecondGameStartedAd equals every other; its fields are never compared.
    if (!(o instanceof SecondGameStartedAd)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash matches that equality, so hash-based collections treat all instances as one
    // key.
    return 817077399;
  }

  @Override
  public String toString() {
    return "SecondGameStartedAd";
  }

  static {
    INSTANCE = new SecondGameStartedAd("second_game_started_ad", 0, false);
  }
}
