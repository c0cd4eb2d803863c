/*
 * Analytics event named "trading" with category 9 and a false flag, shared as INSTANCE.
 */
package app.analytics2;

public final class TradingScreen extends AnalyticsEvent {
    public static final TradingScreen INSTANCE = new TradingScreen("trading", 9, false);

    public TradingScreen(String name, int category, boolean flag) {
        super(name, category, flag);
    }
}
