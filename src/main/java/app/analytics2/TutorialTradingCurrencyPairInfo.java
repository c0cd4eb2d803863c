/*
 * Screen-view event reached through one shared instance built with flags 12, a name, a null detail
 * and a cleared flag.
 */
package app.analytics2;

public final class TutorialTradingCurrencyPairInfo extends ScreenViewEvent {

  public static final TutorialTradingCurrencyPairInfo INSTANCE = new TutorialTradingCurrencyPairInfo(12, "tutorial_trading_currency_pair_info", null, false);

  /**
   * True for this object or any instance of the class and false for null or other types, so every
   * instance must share one hash code.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TutorialTradingCurrencyPairInfo)) return false;
    return true;

  }

  public TutorialTradingCurrencyPairInfo(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 1262593954;
  }

  @Override
  public String toString() {
    return "TutorialTradingCurrencyPairInfo";
  }

}
