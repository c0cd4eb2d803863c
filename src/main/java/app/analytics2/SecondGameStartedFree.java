/*
 * Holds one shared event "second_game_started_free" with type 0, built disabled in the static
 * block.
 */
package app.analytics2;

public final class SecondGameStartedFree extends AnalyticsEvent {
  public static final SecondGameStartedFree INSTANCE;

  public SecondGameStartedFree(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any SecondGameStartedFree equals any other, since only the class is checked.
    if (!(o instanceof SecondGameStartedFree)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash agrees with equality that ignores every field, so all instances act as one
    // key.
    return -767469088;
  }

  @Override
  public String toString() {
    return "SecondGameStartedFree";
  }

  static {
    INSTANCE = new SecondGameStartedFree("second_game_started_free", 0, false);
  }
}
