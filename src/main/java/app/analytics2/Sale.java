/*
 * Holds one shared extended screen event: visible, with "sale" as both name and screen, an empty
 * label, null extra and details, and flags 48.
 */
package app.analytics2;

public final class Sale extends ExtendedScreenEvent {
  public static final Sale INSTANCE;

  public Sale(boolean visible, String name, String screen, String label, String extra, String details, int flags) {
    super(visible, name, screen, label, extra, details, flags);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any Sale equals any other, since equals ignores all seven constructor arguments.
    if (!(o instanceof Sale)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash keeps hashCode consistent with that class-only equality.
    return 1088410229;
  }

  @Override
  public String toString() {
    return "Sale";
  }

  static {
    INSTANCE = new Sale(true, "sale", "sale", "", null, null, 48);
  }
}
