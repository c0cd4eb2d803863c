/*
 * Holds one shared screen view event "tournament_deal_opened_info" with type 12, a null extra and
 * the flag off.
 */
package app.analytics2;

public final class TournamentDealOpenedInfo extends ScreenViewEvent {
  public static final TournamentDealOpenedInfo INSTANCE;

  public TournamentDealOpenedInfo(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any TournamentDealOpenedInfo equals any other; name and flag are not compared.
    if (!(o instanceof TournamentDealOpenedInfo)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash matches this class-only equality.
    return 1378150278;
  }

  @Override
  public String toString() {
    return "TournamentDealOpenedInfo";
  }

  static {
    INSTANCE = new TournamentDealOpenedInfo(12, "tournament_deal_opened_info", null, false);
  }
}
