package app.marketplace;

/**
 * The three events are shared singletons and are compared by identity.
 */
public final class MarketEvent implements Event {
    public static final MarketEvent ONE = new MarketEvent();
    public static final MarketEvent TWO = new MarketEvent();
    public static final MarketEvent THREE = new MarketEvent();
}
