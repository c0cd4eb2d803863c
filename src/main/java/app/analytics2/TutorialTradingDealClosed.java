/*
 * Screen-view event for "tutorial_trading_deal_closed" with type 12, a null value and a false
 * flag.
 */
package app.analytics2;

public final class TutorialTradingDealClosed extends ScreenViewEvent {
    public static final TutorialTradingDealClosed INSTANCE = new TutorialTradingDealClosed(12, "tutorial_trading_deal_closed", null, false);

    public TutorialTradingDealClosed(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TutorialTradingDealClosed)) {
            return false;
        }
        // Fields are never compared, so every TutorialTradingDealClosed equals INSTANCE and the
        // fixed hash -242103935 stays consistent with equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return -242103935;
    }

    @Override
    public final String toString() {
        return "TutorialTradingDealClosed";
    }
}
