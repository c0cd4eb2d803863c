/*
 * Declares the tutorial_trading_amount screen-view event as a shared INSTANCE, passing flags 12, a
 * null extra and false to ScreenViewEvent.
 */
package app.analytics2;

public final class TutorialTradingAmount extends ScreenViewEvent {
    public static final TutorialTradingAmount INSTANCE = new TutorialTradingAmount(12, "tutorial_trading_amount", null, false);

    public TutorialTradingAmount(int flags, String name, String extra, boolean flag) {
        super(flags, name, extra, flag);
    }

    public String toString() {
        return "TutorialTradingAmount";
    }

    public int hashCode() {
        return -959578783;
    }

    /**
     * Equality ignores every field and checks only the class, consistent with the constant hash
     * code.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialTradingAmount)) {
            return false;
        }
        return true;
    }
}
