/*
 * A shared screen-view event built with 12, "tutorial_invest_exit", null details and false, and
 * equality disregards all four arguments.
 */
package app.analytics2;

public final class TutorialInvestExit extends ScreenViewEvent {

    public static final TutorialInvestExit tutorialInvestExit = new TutorialInvestExit(12, "tutorial_invest_exit", null, false);

    public TutorialInvestExit(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other types return false; any TutorialInvestExit passes.
        if (!(o instanceof TutorialInvestExit)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A single constant suits equals, which makes every instance equal.
        return -852312277;
    }

    @Override
    public String toString() {
        return "TutorialInvestExit";
    }
}
