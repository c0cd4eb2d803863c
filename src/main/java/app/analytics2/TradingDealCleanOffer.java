/*
 * Screen-view event whose shared instance uses flags 12, a null detail and a cleared flag.
 */
package app.analytics2;

public final class TradingDealCleanOffer extends ScreenViewEvent {

  public static final TradingDealCleanOffer INSTANCE = new TradingDealCleanOffer(12, "trading_deal_clean_offer", null, false);

  /**
   * Equality depends only on the class, so every instance has to report the same hash code.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TradingDealCleanOffer)) return false;
    return true;

  }

  public TradingDealCleanOffer(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 473688550;
  }

  @Override
  public String toString() {
    return "TradingDealCleanOffer";
  }

}
