/*
 * Holds one shared screen view event "tournament_deal_closed_info" with type 12, a null extra and
 * disabled.
 */
package app.analytics2;

public final class TournamentDealClosedInfo extends ScreenViewEvent {
  public static final TournamentDealClosedInfo INSTANCE;

  public TournamentDealClosedInfo(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality depends only on the class, so every TournamentDealClosedInfo instance matches.
    if (!(o instanceof TournamentDealClosedInfo)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps hashCode consistent with that equals.
    return -1527986423;
  }

  @Override
  public String toString() {
    return "TournamentDealClosedInfo";
  }

  static {
    INSTANCE = new TournamentDealClosedInfo(12, "tournament_deal_closed_info", null, false);
  }
}
