/*
 * Screen-view event whose shared instance uses flags 12, a null detail and a cleared flag.
 */
package app.analytics2;

public final class InvestObjectOutsideOwn extends ScreenViewEvent {

  public static final InvestObjectOutsideOwn INSTANCE = new InvestObjectOutsideOwn(12, "invest_object_outside_own", null, false);

  /**
   * True for this object or any other instance of the class, and false for null and for other
   * types.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InvestObjectOutsideOwn)) return false;
    return true;

  }

  public InvestObjectOutsideOwn(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return 320550863;
  }

  @Override
  public String toString() {
    return "InvestObjectOutsideOwn";
  }

}
