/*
 * Holds one shared ScreenViewEvent carrying "practicum_tutorial_sar_success" with its boolean
 * false; any two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class PracticumTutorialSarSuccessEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" before the fixed "screen_view" string
     * is passed up.
     */
    public static final PracticumTutorialSarSuccessEvent INSTANCE = new PracticumTutorialSarSuccessEvent(12, "practicum_tutorial_sar_success", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PracticumTutorialSarSuccessEvent);
    }

    public int hashCode() {
        return 910443621;
    }

    public String toString() {
        return "PracticumTutorialSarSuccess";
    }

    public PracticumTutorialSarSuccessEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
