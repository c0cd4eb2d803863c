/*
 * Declares the practicum_tutorial_stochast_task screen-view event as a shared INSTANCE with flags
 * 12, a null extra and false.
 */
package app.analytics2;

public final class PracticumTutorialStochastTask extends ScreenViewEvent {
    public static final PracticumTutorialStochastTask INSTANCE = new PracticumTutorialStochastTask(12, "practicum_tutorial_stochast_task", null, false);

    public PracticumTutorialStochastTask(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "PracticumTutorialStochastTask";
    }

    public int hashCode() {
        return -1770029030;
    }

    /**
     * Returns true for any PracticumTutorialStochastTask, so instances built with other arguments
     * still compare equal, and the fixed hashCode stays valid.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PracticumTutorialStochastTask)) {
            return false;
        }
        return true;
    }
}
