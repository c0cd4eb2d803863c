/*
 * A shared screen-view event built with 12, "tutorial_trading_pro_mod", null details and false,
 * and equality ignores every constructor argument.
 */
package app.analytics2;

public final class TutorialTradingProMod extends ScreenViewEvent {

    public static final TutorialTradingProMod tutorialTradingProMod = new TutorialTradingProMod(12, "tutorial_trading_pro_mod", null, false);

    public TutorialTradingProMod(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any TutorialTradingProMod passes.
        if (!(o instanceof TutorialTradingProMod)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One fixed hash works since all instances compare equal.
        return -525562338;
    }

    @Override
    public String toString() {
        return "TutorialTradingProMod";
    }
}
