package app.marketplace;

/**
 * The four actions are shared singletons and are compared by identity.
 */
public final class MarketAction implements Action {
    public static final MarketAction ONE = new MarketAction();
    public static final MarketAction TWO = new MarketAction();
    public static final MarketAction THREE = new MarketAction();
    public static final MarketAction FOUR = new MarketAction();
}
