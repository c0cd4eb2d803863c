/*
 * Holds one shared screen view event "menu_account_delete" with type 12, a null extra and the flag
 * off.
 */
package app.analytics2;

public final class MenuAccountDelete extends ScreenViewEvent {
  public static final MenuAccountDelete INSTANCE;

  public MenuAccountDelete(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any MenuAccountDelete equals any other, since only the class is checked.
    if (!(o instanceof MenuAccountDelete)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The constant hash stays consistent with equality that ignores all fields.
    return 893399391;
  }

  @Override
  public String toString() {
    return "MenuAccountDelete";
  }

  static {
    INSTANCE = new MenuAccountDelete(12, "menu_account_delete", null, false);
  }
}
