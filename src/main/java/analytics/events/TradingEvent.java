/*
 * Type 0 falls to the defaults: event main_nav_menu with nav_bar=trading.
 */
package analytics.events;

public final class TradingEvent extends ActionEvent2 {
    public static final TradingEvent INSTANCE = new TradingEvent("trading", 0);

    public TradingEvent(String value, int type) {
        super(value, type);
    }
}
