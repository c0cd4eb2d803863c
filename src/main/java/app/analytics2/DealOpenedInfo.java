/*
 * Holds one shared screen view event "deal_opened_info" with type 12, a null extra and disabled.
 */
package app.analytics2;

public final class DealOpenedInfo extends ScreenViewEvent {
  public static final DealOpenedInfo INSTANCE;

  public DealOpenedInfo(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equals checks only the class, so every DealOpenedInfo matches every other.
    if (!(o instanceof DealOpenedInfo)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps the equals and hashCode contract for these instances.
    return 935026109;
  }

  @Override
  public String toString() {
    return "DealOpenedInfo";
  }

  static {
    INSTANCE = new DealOpenedInfo(12, "deal_opened_info", null, false);
  }
}
