/*
 * Screen-view event for "tutorial_trading_direction" with type 12, a null value and a false flag.
 */
package app.analytics2;

public final class TutorialTradingDirection extends ScreenViewEvent {
    public static final TutorialTradingDirection INSTANCE =
            new TutorialTradingDirection(12, "tutorial_trading_direction", null, false);

    public TutorialTradingDirection(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TutorialTradingDirection)) {
            return false;
        }
        // Any TutorialTradingDirection equals any other, since only the class is checked, and all
        // of them hash to -1118481962.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1118481962;
    }

    @Override
    public final String toString() {
        return "TutorialTradingDirection";
    }
}
