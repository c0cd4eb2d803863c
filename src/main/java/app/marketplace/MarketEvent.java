/*
 * Three singleton marketplace events: open deals, show the premium offer, and show a reward ad.
 */
package app.marketplace;

public final class MarketEvent implements Event {
    public static final MarketEvent OPEN_DEALS = new MarketEvent();
    public static final MarketEvent SHOW_PREMIUM_OFFER = new MarketEvent();
    public static final MarketEvent SHOW_REWARD_AD = new MarketEvent();
}
