/*
 * Singleton screen-view event for "practicum_tutorial_rsi_task", with code 12, no second name and
 * a false flag.
 */
package app.analytics2;

public final class PracticumTutorialRsiTaskEvent extends ScreenViewEvent {
    public static final PracticumTutorialRsiTaskEvent INSTANCE = new PracticumTutorialRsiTaskEvent(12, "practicum_tutorial_rsi_task", null, false);

    public PracticumTutorialRsiTaskEvent(int i, String s, String s1, boolean z) {
        super(i, s, s1, z);
    }

    /**
     * Equality rests on type alone and pairs with the fixed hash, so every instance is
     * interchangeable with INSTANCE.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PracticumTutorialRsiTaskEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2145089337;
    }

    @Override
    public final String toString() {
        return "PracticumTutorialRsiTask";
    }
}
