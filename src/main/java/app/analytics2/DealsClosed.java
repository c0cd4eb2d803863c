/*
 * Holds one shared screen view event "deals_closed" with type 12, no extra and disabled.
 */
package app.analytics2;

public final class DealsClosed extends ScreenViewEvent {
  public static final DealsClosed INSTANCE;

  public DealsClosed(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality depends only on being a DealsClosed, not on name or flag.
    if (!(o instanceof DealsClosed)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with that class-only equality.
    return 1476249753;
  }

  @Override
  public String toString() {
    return "DealsClosed";
  }

  static {
    INSTANCE = new DealsClosed(12, "deals_closed", null, false);
  }
}
