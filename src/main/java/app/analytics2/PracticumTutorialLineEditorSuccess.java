/*
 * Holds one shared screen view event "practicum_tutorial_line_editor_success" with type 12, a null
 * extra and disabled.
 */
package app.analytics2;

public final class PracticumTutorialLineEditorSuccess extends ScreenViewEvent {
  public static final PracticumTutorialLineEditorSuccess INSTANCE;

  public PracticumTutorialLineEditorSuccess(int type, String name, String extra, boolean enabled) {
    super(type, name, extra, enabled);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Equality depends on the class alone, so any two PracticumTutorialLineEditorSuccess instances
    // match.
    if (!(o instanceof PracticumTutorialLineEditorSuccess)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with that equals, which ignores every field.
    return 1792507548;
  }

  @Override
  public String toString() {
    return "PracticumTutorialLineEditorSuccess";
  }

  static {
    INSTANCE = new PracticumTutorialLineEditorSuccess(12, "practicum_tutorial_line_editor_success", null, false);
  }
}
