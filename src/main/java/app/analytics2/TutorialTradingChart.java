/*
 * Screen-view event reached through a shared instance built with flags 12, no detail and the flag
 * cleared.
 */
package app.analytics2;

public final class TutorialTradingChart extends ScreenViewEvent {

  public static final TutorialTradingChart INSTANCE = new TutorialTradingChart(12, "tutorial_trading_chart", null, false);

  /**
   * Checks only the class, so any two instances match and the hash stays constant.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TutorialTradingChart)) return false;
    return true;

  }

  public TutorialTradingChart(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 1079109045;
  }

  @Override
  public String toString() {
    return "TutorialTradingChart";
  }

}
