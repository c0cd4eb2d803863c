/*
 * A shared screen-view event built with 12, "tutorial_trading_sell_or_buy", null details and
 * false, and equality ignores every constructor argument.
 */
package app.analytics2;

public final class TutorialTradingSellOrBuy extends ScreenViewEvent {

    public static final TutorialTradingSellOrBuy tutorialTradingSellOrBuy = new TutorialTradingSellOrBuy(12, "tutorial_trading_sell_or_buy", null, false);

    public TutorialTradingSellOrBuy(int flags, String name, String details, boolean flag) {
        super(flags, name, details, flag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Null and other classes return false; any TutorialTradingSellOrBuy passes.
        if (!(o instanceof TutorialTradingSellOrBuy)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // One fixed hash works since all instances compare equal.
        return -1690019896;
    }

    @Override
    public String toString() {
        return "TutorialTradingSellOrBuy";
    }
}
