/*
 * Holds one shared screen view event "practicum_tutorial_macd_success" with type 12, a null extra
 * and disabled.
 */
package app.analytics2;

public final class PracticumTutorialMacdSuccess extends ScreenViewEvent {
  public static final PracticumTutorialMacdSuccess INSTANCE;

  public PracticumTutorialMacdSuccess(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Every PracticumTutorialMacdSuccess equals every other, since only the class is checked.
    if (!(o instanceof PracticumTutorialMacdSuccess)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash matches this equality, which ignores all fields.
    return 1660670248;
  }

  @Override
  public String toString() {
    return "PracticumTutorialMacdSuccess";
  }

  static {
    INSTANCE = new PracticumTutorialMacdSuccess(12, "practicum_tutorial_macd_success", null, false);
  }
}
