/*
 * A shared screen-view event built with 12, "practicum_tutorial_exit", null details and false, and
 * equality ignores every constructor argument.
 */
package app.analytics2;

public final class PracticumTutorialExit extends ScreenViewEvent {

    public static final PracticumTutorialExit practicumTutorialExit = new PracticumTutorialExit(12, "practicum_tutorial_exit", null, false);

    public PracticumTutorialExit(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any PracticumTutorialExit passes.
        if (!(o instanceof PracticumTutorialExit)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One constant is enough because equals makes all instances equal.
        return -1397461372;
    }

    @Override
    public String toString() {
        return "PracticumTutorialExit";
    }
}
