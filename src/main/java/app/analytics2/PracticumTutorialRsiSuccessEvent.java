/*
 * Singleton screen-view event for "practicum_tutorial_rsi_success", built with code 12, a null
 * second name and a false flag.
 */
package app.analytics2;

public final class PracticumTutorialRsiSuccessEvent extends ScreenViewEvent {
    public static final PracticumTutorialRsiSuccessEvent INSTANCE = new PracticumTutorialRsiSuccessEvent(12, "practicum_tutorial_rsi_success", null, false);

    public PracticumTutorialRsiSuccessEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Any two instances compare equal and hash alike, so a new copy matches INSTANCE in sets and
     * maps.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PracticumTutorialRsiSuccessEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 132124033;
    }

    @Override
    public final String toString() {
        return "PracticumTutorialRsiSuccess";
    }
}
