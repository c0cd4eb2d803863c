/*
 * Holds one shared screen view event "practicum_tutorial_macd_task" with type 12, a null extra and
 * disabled.
 */
package app.analytics2;

public final class PracticumTutorialMacdTask extends ScreenViewEvent {
  public static final PracticumTutorialMacdTask INSTANCE;

  public PracticumTutorialMacdTask(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality is by class alone, so name and flag never affect the result.
    if (!(o instanceof PracticumTutorialMacdTask)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash keeps the equals and hashCode contract for every instance.
    return -1149976960;
  }

  @Override
  public String toString() {
    return "PracticumTutorialMacdTask";
  }

  static {
    INSTANCE = new PracticumTutorialMacdTask(12, "practicum_tutorial_macd_task", null, false);
  }
}
