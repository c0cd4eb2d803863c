/*
 * Holds one shared screen view event "tournament_deals_closed" with type 12, a null extra and
 * disabled.
 */
package app.analytics2;

public final class TournamentDealsClosed extends ScreenViewEvent {
  public static final TournamentDealsClosed INSTANCE;

  public TournamentDealsClosed(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Every TournamentDealsClosed equals every other, since equals checks only the class.
    if (!(o instanceof TournamentDealsClosed)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps the contract with that equality.
    return -1715946640;
  }

  @Override
  public String toString() {
    return "TournamentDealsClosed";
  }

  static {
    INSTANCE = new TournamentDealsClosed(12, "tournament_deals_closed", null, false);
  }
}
