/*
 * Screen-view event with a shared instance built with flags 12, a name, no detail and the flag
 * cleared.
 */
package app.analytics2;

public final class TradingDealCleanSuccess extends ScreenViewEvent {

  public static final TradingDealCleanSuccess INSTANCE = new TradingDealCleanSuccess(12, "trading_deal_clean_success", null, false);

  /**
   * Any two instances of this class are equal, and null or other types are not, which matches the
   * constant hash.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TradingDealCleanSuccess)) return false;
    return true;

  }

  public TradingDealCleanSuccess(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -370191091;
  }

  @Override
  public String toString() {
    return "TradingDealCleanSuccess";
  }

}
