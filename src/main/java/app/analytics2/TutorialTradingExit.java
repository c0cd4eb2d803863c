/*
 * A shared screen-view event built with 12, "tutorial_trading_exit", null details and false, and
 * equality ignores every constructor argument.
 */
package app.analytics2;

public final class TutorialTradingExit extends ScreenViewEvent {

    public static final TutorialTradingExit tutorialTradingExit = new TutorialTradingExit(12, "tutorial_trading_exit", null, false);

    public TutorialTradingExit(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any TutorialTradingExit passes.
        if (!(o instanceof TutorialTradingExit)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One fixed hash works since all instances compare equal.
        return 1697453159;
    }

    @Override
    public String toString() {
        return "TutorialTradingExit";
    }
}
