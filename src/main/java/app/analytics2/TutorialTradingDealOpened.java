/*
 * Screen-view event for "tutorial_trading_deal_opened" with type 12, a null value and a false
 * flag.
 */
package app.analytics2;

public final class TutorialTradingDealOpened extends ScreenViewEvent {
    public static final TutorialTradingDealOpened INSTANCE =
            new TutorialTradingDealOpened(12, "tutorial_trading_deal_opened", null, false);

    public TutorialTradingDealOpened(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TutorialTradingDealOpened)) {
            return false;
        }
        // Reached for any TutorialTradingDealOpened. Its arguments are not read, so the constant
        // hash 104837246 holds for every instance, including hand-built ones.
        return true;
    }

    @Override
    public final int hashCode() {
        return 104837246;
    }

    @Override
    public final String toString() {
        return "TutorialTradingDealOpened";
    }
}
