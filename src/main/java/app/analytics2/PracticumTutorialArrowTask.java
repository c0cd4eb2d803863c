/*
 * A shared screen-view event built with 12, "practicum_tutorial_arrow_task", null details and
 * false, and equality ignores every constructor argument.
 */
package app.analytics2;

public final class PracticumTutorialArrowTask extends ScreenViewEvent {

    public static final PracticumTutorialArrowTask practicumTutorialArrowTask = new PracticumTutorialArrowTask(12, "practicum_tutorial_arrow_task", null, false);

    public PracticumTutorialArrowTask(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any PracticumTutorialArrowTask passes.
        if (!(o instanceof PracticumTutorialArrowTask)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One constant is enough because equals makes all instances equal.
        return -737432696;
    }

    @Override
    public String toString() {
        return "PracticumTutorialArrowTask";
    }
}
