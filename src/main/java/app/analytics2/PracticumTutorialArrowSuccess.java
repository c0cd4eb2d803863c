/*
 * Screen-view event for "practicum_tutorial_arrow_success" with type 12, a null value and a false
 * flag.
 */
package app.analytics2;

public final class PracticumTutorialArrowSuccess extends ScreenViewEvent {
    public static final PracticumTutorialArrowSuccess INSTANCE =
            new PracticumTutorialArrowSuccess(12, "practicum_tutorial_arrow_success", null, false);

    public PracticumTutorialArrowSuccess(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PracticumTutorialArrowSuccess)) {
            return false;
        }
        // Class alone decides equality, so PracticumTutorialAreaSuccess never matches, even though
        // it is built the same way apart from its name.
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant -429562080 is the same for every instance, which keeps hashing consistent
        // with equals.
        return -429562080;
    }

    @Override
    public final String toString() {
        return "PracticumTutorialArrowSuccess";
    }
}
