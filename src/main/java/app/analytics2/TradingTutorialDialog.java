/*
 * Screen-view event for "trading_tutorial_dialog", built once as INSTANCE from type 12, a null
 * value and a false flag.
 */
package app.analytics2;

public final class TradingTutorialDialog extends ScreenViewEvent {
    public static final TradingTutorialDialog INSTANCE =
            new TradingTutorialDialog(12, "trading_tutorial_dialog", null, false);

    public TradingTutorialDialog(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TradingTutorialDialog)) {
            return false;
        }
        // Any TradingTutorialDialog matches because fields are ignored, which keeps the fixed hash
        // -269138675 consistent with equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return -269138675;
    }

    @Override
    public final String toString() {
        return "TradingTutorialDialog";
    }
}
