/*
 * Screen-view event with one shared instance built with flags 12, no detail and the flag cleared.
 */
package app.analytics2;

public final class TutorialTradingCurrencyPair extends ScreenViewEvent {

  public static final TutorialTradingCurrencyPair INSTANCE = new TutorialTradingCurrencyPair(12, "tutorial_trading_currency_pair", null, false);

  /**
   * Equality ignores every field and compares only the class, which is why the hash code below is
   * a single constant.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TutorialTradingCurrencyPair)) return false;
    return true;

  }

  public TutorialTradingCurrencyPair(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -287352620;
  }

  @Override
  public String toString() {
    return "TutorialTradingCurrencyPair";
  }

}
