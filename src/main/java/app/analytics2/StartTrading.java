/*
 * Declares the start_trading analytics event as a shared INSTANCE with flags 7 and false.
 */
package app.analytics2;

public final class StartTrading extends AnalyticsEvent {
    public static final StartTrading INSTANCE = new StartTrading("start_trading", 7, false);

    public StartTrading(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }
}
