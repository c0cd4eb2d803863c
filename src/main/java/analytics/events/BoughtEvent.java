/*
 * Shared instance passes action bought and type 2 to the MarketplaceViewModel constructor.
 */
package analytics.events;

public final class BoughtEvent extends MarketplaceViewModel {
    public static final BoughtEvent INSTANCE = new BoughtEvent("bought", 2);

    public BoughtEvent(String action, int type) {
        super(action, type);
    }
}
