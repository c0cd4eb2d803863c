/*
 * Holds one shared lobby event named "lobby" with type 25, disabled.
 */
package app.analytics2;

public final class Lobby2 extends AnalyticsEvent {
  public static final Lobby2 INSTANCE;

  public Lobby2(String name, int type, boolean enabled) {
    super(name, type, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equals checks only the class, so all Lobby2 instances compare equal.
    if (!(o instanceof Lobby2)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash matches that equality; toString returns "Lobby", not the class name.
    return 1602084787;
  }

  @Override
  public String toString() {
    return "Lobby";
  }

  static {
    INSTANCE = new Lobby2("lobby", 25, false);
  }
}
