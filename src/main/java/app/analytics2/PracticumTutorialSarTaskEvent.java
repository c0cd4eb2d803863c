/*
 * Holds one shared ScreenViewEvent carrying "practicum_tutorial_sar_task" with its boolean false;
 * any two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class PracticumTutorialSarTaskEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" before the fixed "screen_view" string
     * is passed up.
     */
    public static final PracticumTutorialSarTaskEvent INSTANCE = new PracticumTutorialSarTaskEvent(12, "practicum_tutorial_sar_task", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PracticumTutorialSarTaskEvent);
    }

    public int hashCode() {
        return -1764598685;
    }

    public String toString() {
        return "PracticumTutorialSarTask";
    }

    public PracticumTutorialSarTaskEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
