/*
 * Screen-view event for "practicum_tutorial_area_task", whose shared INSTANCE is built from type
 * 12, a null value and a false flag.
 */
package app.analytics2;

public final class PracticumTutorialAreaTask extends ScreenViewEvent {
    public static final PracticumTutorialAreaTask INSTANCE =
            new PracticumTutorialAreaTask(12, "practicum_tutorial_area_task", null, false);

    public PracticumTutorialAreaTask(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PracticumTutorialAreaTask)) {
            return false;
        }
        // Reached for every PracticumTutorialAreaTask. Fields are not compared, which matches the
        // fixed hash 1668283928 shared by all instances.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1668283928;
    }

    @Override
    public final String toString() {
        return "PracticumTutorialAreaTask";
    }
}
