/*
 * Screen-view event for "trading_main" with type 12, a null value and a false flag.
 */
package app.analytics2;

public final class TradingMain extends ScreenViewEvent {
    public static final TradingMain INSTANCE = new TradingMain(12, "trading_main", null, false);

    public TradingMain(int type, String name, String value, boolean flag) {
        super(type, name, value, flag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TradingMain)) {
            return false;
        }
        // Fields are not compared, so every TradingMain equals every other and all of them share
        // the hash 117846336.
        return true;
    }

    @Override
    public final int hashCode() {
        return 117846336;
    }

    @Override
    public final String toString() {
        return "TradingMain";
    }
}
