/*
 * Screen-view event reached through one shared instance built with flags 12, a name, no detail and
 * the flag cleared.
 */
package app.analytics2;

public final class TournamentTradingSelectCurrency extends ScreenViewEvent {

  public static final TournamentTradingSelectCurrency INSTANCE = new TournamentTradingSelectCurrency(12, "tournament_trading_select_currency", null, false);

  /**
   * Returns true for this object or any instance of the class, and false for null and other types,
   * matching the constant hash.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TournamentTradingSelectCurrency)) return false;
    return true;

  }

  public TournamentTradingSelectCurrency(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 1124666891;
  }

  @Override
  public String toString() {
    return "TournamentTradingSelectCurrency";
  }

}
