/*
 * A shared screen-view event built with 12, "practicum_tutorial_b_line_task", null details and
 * false, and equality ignores every constructor argument.
 */
package app.analytics2;

public final class PracticumTutorialBLineTask extends ScreenViewEvent {

    public static final PracticumTutorialBLineTask practicumTutorialBLineTask = new PracticumTutorialBLineTask(12, "practicum_tutorial_b_line_task", null, false);

    public PracticumTutorialBLineTask(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any PracticumTutorialBLineTask passes.
        if (!(o instanceof PracticumTutorialBLineTask)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One constant is enough because equals makes all instances equal.
        return 504945781;
    }

    @Override
    public String toString() {
        return "PracticumTutorialBLineTask";
    }
}
