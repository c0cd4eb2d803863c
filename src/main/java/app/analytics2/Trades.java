/*
 * Declares the trades analytics event as a shared INSTANCE with flags 7 and false.
 */
package app.analytics2;

public final class Trades extends AnalyticsEvent {
    public static final Trades INSTANCE = new Trades("trades", 7, false);

    public Trades(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }
}
