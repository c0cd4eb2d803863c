/*
 * Screen-view event for "practicum_tutorial_area_success", built once as INSTANCE from type 12, a
 * null value and a false flag.
 */
package app.analytics2;

public final class PracticumTutorialAreaSuccess extends ScreenViewEvent {
    public static final PracticumTutorialAreaSuccess INSTANCE =
            new PracticumTutorialAreaSuccess(12, "practicum_tutorial_area_success", null, false);

    public PracticumTutorialAreaSuccess(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PracticumTutorialAreaSuccess)) {
            return false;
        }
        // Only the class is checked, so instances made with any arguments are equal and all hash
        // to -1844884848.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1844884848;
    }

    @Override
    public final String toString() {
        return "PracticumTutorialAreaSuccess";
    }
}
