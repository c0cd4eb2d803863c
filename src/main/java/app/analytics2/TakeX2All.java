/*
 * Map event whose shared instance passes mapType 0, so the parent picks continent_map. All
 * instances compare equal under one hash code.
 */
package app.analytics2;

public final class TakeX2All extends MapAction {

  public static final TakeX2All INSTANCE = new TakeX2All("take_rent_x2", "take", 0);

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TakeX2All)) return false;
    return true;

  }

  public TakeX2All(String action, String label, int mapType) {
    super(action, label, mapType);
  }

  @Override
  public int hashCode() {
    return 69714671;
  }

  @Override
  public String toString() {
    return "TakeX2All";
  }

}
