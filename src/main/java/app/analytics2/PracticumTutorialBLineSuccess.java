/*
 * A shared screen-view event built with 12, "practicum_tutorial_b_line_success", null details and
 * false, and equality ignores every constructor argument.
 */
package app.analytics2;

public final class PracticumTutorialBLineSuccess extends ScreenViewEvent {

    public static final PracticumTutorialBLineSuccess practicumTutorialBLineSuccess = new PracticumTutorialBLineSuccess(12, "practicum_tutorial_b_line_success", null, false);

    public PracticumTutorialBLineSuccess(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any PracticumTutorialBLineSuccess passes regardless
        // of its fields.
        if (!(o instanceof PracticumTutorialBLineSuccess)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One constant is enough because equals makes all instances equal.
        return 1534456595;
    }

    @Override
    public String toString() {
        return "PracticumTutorialBLineSuccess";
    }
}
