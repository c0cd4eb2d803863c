/*
 * Screen-view event reached through one shared instance built with flags 12, a null detail and a
 * cleared flag. Equality and hashing depend only on the class.
 */
package app.analytics2;

public final class TradingDealOpened extends ScreenViewEvent {

  public static final TradingDealOpened INSTANCE = new TradingDealOpened(12, "trading_deal_opened", null, false);

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TradingDealOpened)) return false;
    return true;

  }

  public TradingDealOpened(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 339466812;
  }

  @Override
  public String toString() {
    return "TradingDealOpened";
  }

}
