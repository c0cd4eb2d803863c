/*
 * Screen-view event for "tutorial_trading_deal_detail", built as INSTANCE from type 12, a null
 * value and a false flag.
 */
package app.analytics2;

public final class TutorialTradingDealDetail extends ScreenViewEvent {
    public static final TutorialTradingDealDetail INSTANCE =
            new TutorialTradingDealDetail(12, "tutorial_trading_deal_detail", null, false);

    public TutorialTradingDealDetail(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TutorialTradingDealDetail)) {
            return false;
        }
        // Class alone decides equality. The closed, opened and detail tutorial events share every
        // argument except the name, yet never match each other.
        return true;
    }

    @Override
    public final int hashCode() {
        return -219807642;
    }

    @Override
    public final String toString() {
        return "TutorialTradingDealDetail";
    }
}
