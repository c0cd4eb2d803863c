/*
 * Declares the tutorial_trading_balance screen-view event as a shared INSTANCE with flags 12, a
 * null extra and the boolean set to true.
 */
package app.analytics2;

public final class TutorialTradingBalance extends ScreenViewEvent {
    public static final TutorialTradingBalance INSTANCE = new TutorialTradingBalance(12, "tutorial_trading_balance", null, true);

    public TutorialTradingBalance(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "TutorialTradingBalance";
    }

    public int hashCode() {
        return 858415859;
    }

    /**
     * Returns true for any TutorialTradingBalance, so instances built with other arguments still
     * compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialTradingBalance)) {
            return false;
        }
        return true;
    }
}
