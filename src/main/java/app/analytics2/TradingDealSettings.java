/*
 * Screen-view event for "trading_deal_settings" with type 12, a null value and a false flag.
 */
package app.analytics2;

public final class TradingDealSettings extends ScreenViewEvent {
    public static final TradingDealSettings INSTANCE = new TradingDealSettings(12, "trading_deal_settings", null, false);

    public TradingDealSettings(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TradingDealSettings)) {
            return false;
        }
        // Class alone decides equality, so any TradingDealSettings, whatever its arguments, equals
        // INSTANCE and hashes to 1748870454.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1748870454;
    }

    @Override
    public final String toString() {
        // The text is fixed and does not depend on the arguments.
        return "TradingDealSettings";
    }
}
