/*
 * Holds one shared screen view event "menu_app_rating" with type 12, a null extra and disabled.
 */
package app.analytics2;

public final class MenuAppRating extends ScreenViewEvent {
  public static final MenuAppRating INSTANCE;

  public MenuAppRating(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality is by class alone, so every MenuAppRating instance matches.
    if (!(o instanceof MenuAppRating)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash keeps hashCode in step with that equals.
    return -958910011;
  }

  @Override
  public String toString() {
    return "MenuAppRating";
  }

  static {
    INSTANCE = new MenuAppRating(12, "menu_app_rating", null, false);
  }
}
