/*
 * Declares the top_investors analytics event as a shared INSTANCE with flags 7 and false.
 */
package app.analytics2;

public final class TopInvestors extends AnalyticsEvent {
    public static final TopInvestors INSTANCE = new TopInvestors("top_investors", 7, false);

    public TopInvestors(String name, int flags, boolean flag) {
        super(name, flags, flag);
    }
}
