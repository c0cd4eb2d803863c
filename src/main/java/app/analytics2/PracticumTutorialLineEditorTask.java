/*
 * Holds one shared screen view event "practicum_tutorial_line_editor_task" with type 12, a null
 * extra and the flag off.
 */
package app.analytics2;

public final class PracticumTutorialLineEditorTask extends ScreenViewEvent {
  public static final PracticumTutorialLineEditorTask INSTANCE;

  public PracticumTutorialLineEditorTask(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Any PracticumTutorialLineEditorTask equals any other; the constructor arguments are not
    // compared.
    if (!(o instanceof PracticumTutorialLineEditorTask)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The fixed hash keeps hashCode in step with class-only equality.
    return 552674700;
  }

  @Override
  public String toString() {
    return "PracticumTutorialLineEditorTask";
  }

  static {
    INSTANCE = new PracticumTutorialLineEditorTask(12, "practicum_tutorial_line_editor_task", null, false);
  }
}
