/*
 * Screen-view event for "trading_select_currency", built once as INSTANCE from type 12, a null
 * value and a false flag.
 */
package app.analytics2;

public final class TradingSelectCurrency extends ScreenViewEvent {
    public static final TradingSelectCurrency INSTANCE =
            new TradingSelectCurrency(12, "trading_select_currency", null, false);

    public TradingSelectCurrency(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TradingSelectCurrency)) {
            return false;
        }
        // Only the class is tested, so instances built with other arguments still match and hash
        // to 616725492.
        return true;
    }

    @Override
    public final int hashCode() {
        return 616725492;
    }

    @Override
    public final String toString() {
        return "TradingSelectCurrency";
    }
}
