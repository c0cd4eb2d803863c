/*
 * Holds one shared screen view event "tournament_deals_opened" with type 12, a null extra and the
 * flag off.
 */
package app.analytics2;

public final class TournamentDealsOpened extends ScreenViewEvent {
  public static final TournamentDealsOpened INSTANCE;

  public TournamentDealsOpened(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality is by class alone, so the constructor arguments never matter.
    if (!(o instanceof TournamentDealsOpened)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash agrees with that equals.
    return -1369005459;
  }

  @Override
  public String toString() {
    return "TournamentDealsOpened";
  }

  static {
    INSTANCE = new TournamentDealsOpened(12, "tournament_deals_opened", null, false);
  }
}
