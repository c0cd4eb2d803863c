/*
 * Declares the tutorial_invest_world_start screen-view event, built once as INSTANCE with flags
 * 12, a null extra and a true boolean.
 */
package app.analytics2;

public final class TutorialInvestWorldStart extends ScreenViewEvent {
    public static final TutorialInvestWorldStart INSTANCE = new TutorialInvestWorldStart(12, "tutorial_invest_world_start", null, true);

    public TutorialInvestWorldStart(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "TutorialInvestWorldStart";
    }

    public int hashCode() {
        return -293950403;
    }

    /**
     * Any TutorialInvestWorldStart equals any other, whatever arguments built it.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialInvestWorldStart)) {
            return false;
        }
        return true;
    }
}
