/*
 * Holds one shared ScreenViewEvent carrying "practicum_tutorial_stochast_success" with its boolean
 * false; any two instances compare equal and share a fixed hash.
 */
package app.analytics2;

public final class PracticumTutorialStochastSuccessEvent extends ScreenViewEvent {
    /**
     * Mask 12 has bit 4 set, so the null argument becomes "" before the fixed "screen_view" string
     * is passed up.
     */
    public static final PracticumTutorialStochastSuccessEvent INSTANCE = new PracticumTutorialStochastSuccessEvent(12, "practicum_tutorial_stochast_success", null, false);

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PracticumTutorialStochastSuccessEvent);
    }

    public int hashCode() {
        return -1951174322;
    }

    public String toString() {
        return "PracticumTutorialStochastSuccess";
    }

    public PracticumTutorialStochastSuccessEvent(int i, String str, String str2, boolean z) {
        super(i, str, str2, z);
    }
}
