/*
 * Holds one shared ScreenViewEvent carrying "practicum_tutorial_start" with its boolean false; any
 * two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class PracticumTutorialStartEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" before reaching ScreenViewBase.
     */
    public static final PracticumTutorialStartEvent INSTANCE = new PracticumTutorialStartEvent(12, "practicum_tutorial_start", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PracticumTutorialStartEvent);
    }

    public int hashCode() {
        return -358827076;
    }

    public String toString() {
        return "PracticumTutorialStart";
    }

    public PracticumTutorialStartEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
