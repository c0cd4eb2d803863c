/*
 * Holds one shared screen view event "deal_closed_info" with type 12, a null extra and the flag
 * off.
 */
package app.analytics2;

public final class DealClosedInfo extends ScreenViewEvent {
  public static final DealClosedInfo INSTANCE;

  public DealClosedInfo(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any DealClosedInfo equals any other, since equals checks only the class.
    if (!(o instanceof DealClosedInfo)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash agrees with that class-only equality.
    return -1971110592;
  }

  @Override
  public String toString() {
    return "DealClosedInfo";
  }

  static {
    INSTANCE = new DealClosedInfo(12, "deal_closed_info", null, false);
  }
}
