/*
 * Five shared MarketAction values; with no equals defined, they match only by identity.
 */
package app.market.ui;

public final class MarketFilter implements MarketAction {
    public static final MarketFilter DEFAULT = new MarketFilter();
    public static final MarketFilter RECENT = new MarketFilter();
    public static final MarketFilter POPULAR = new MarketFilter();
    public static final MarketFilter FEATURED = new MarketFilter();
    public static final MarketFilter RARE = new MarketFilter();
}
