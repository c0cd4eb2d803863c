/*
 * One shared instance serves as a CustomizationEvent carrying no data.
 */
package app.market.ui;

public final class MarketSingleton implements CustomizationEvent {
    public static final MarketSingleton INSTANCE = new MarketSingleton();
}
