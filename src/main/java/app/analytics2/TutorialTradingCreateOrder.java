/*
 * Screen-view event whose shared instance uses flags 12, a name, a null detail and a cleared flag.
 */
package app.analytics2;

public final class TutorialTradingCreateOrder extends ScreenViewEvent {

  public static final TutorialTradingCreateOrder INSTANCE = new TutorialTradingCreateOrder(12, "tutorial_trading_create_order", null, false);

  /**
   * Any instance of this class equals any other and null never does, so hashCode returns one
   * value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TutorialTradingCreateOrder)) return false;
    return true;

  }

  public TutorialTradingCreateOrder(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 4080713;
  }

  @Override
  public String toString() {
    return "TutorialTradingCreateOrder";
  }

}
