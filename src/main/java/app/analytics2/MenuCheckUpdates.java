/*
 * Holds one shared screen view event "menu_check_updates" with type 12, a null extra and the flag
 * off.
 */
package app.analytics2;

public final class MenuCheckUpdates extends ScreenViewEvent {
  public static final MenuCheckUpdates INSTANCE;

  public MenuCheckUpdates(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any MenuCheckUpdates equals any other; name and flag are not compared.
    if (!(o instanceof MenuCheckUpdates)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash agrees with this class-only equality.
    return 884444827;
  }

  @Override
  public String toString() {
    return "MenuCheckUpdates";
  }

  static {
    INSTANCE = new MenuCheckUpdates(12, "menu_check_updates", null, false);
  }
}
