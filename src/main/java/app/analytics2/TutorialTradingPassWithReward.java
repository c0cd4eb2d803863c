/*
 * A shared screen-view event built with 12, "tutorial_trading_pass_with_reward", null details and
 * true, and equality ignores every constructor argument.
 */
package app.analytics2;

public final class TutorialTradingPassWithReward extends ScreenViewEvent {

    public static final TutorialTradingPassWithReward tutorialTradingPassWithReward = new TutorialTradingPassWithReward(12, "tutorial_trading_pass_with_reward", null, true);

    public TutorialTradingPassWithReward(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any TutorialTradingPassWithReward passes regardless
        // of its arguments.
        if (!(o instanceof TutorialTradingPassWithReward)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One fixed hash works since all instances compare equal.
        return 1275163279;
    }

    @Override
    public String toString() {
        return "TutorialTradingPassWithReward";
    }
}
