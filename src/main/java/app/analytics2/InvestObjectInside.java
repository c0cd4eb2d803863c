/*
 * Screen-view event with one shared instance built with flags 12, a name, a null detail and the
 * flag cleared. Equality and hashing depend only on the class.
 */
package app.analytics2;

public final class InvestObjectInside extends ScreenViewEvent {

  public static final InvestObjectInside INSTANCE = new InvestObjectInside(12, "invest_object_inside", null, false);

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof InvestObjectInside)) return false;
    return true;

  }

  public InvestObjectInside(int flags, String name, String detail, boolean flag) {
    super(flags, name, detail, flag);
  }

  @Override
  public int hashCode() {
    return -1881642198;
  }

  @Override
  public String toString() {
    return "InvestObjectInside";
  }

}
