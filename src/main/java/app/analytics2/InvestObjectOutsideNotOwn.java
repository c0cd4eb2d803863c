/*
 * Screen-view event reached through its shared instance, which is built with flags 12, no detail
 * and the flag cleared.
 */
package app.analytics2;

public final class InvestObjectOutsideNotOwn extends ScreenViewEvent {

  public static final InvestObjectOutsideNotOwn INSTANCE = new InvestObjectOutsideNotOwn(12, "invest_object_outside_not_own", null, false);

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InvestObjectOutsideNotOwn)) return false;
    return true;

  }

  public InvestObjectOutsideNotOwn(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  /**
   * Fixed value, because equals treats every instance of this class as the same event.
   */
  @Override
  public int hashCode() {
    return 1782701770;
  }

  @Override
  public String toString() {
    return "InvestObjectOutsideNotOwn";
  }

}
