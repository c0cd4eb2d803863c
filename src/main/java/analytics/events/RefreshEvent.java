/*
 * Shared instance passes action refresh and type 1 to the MarketplaceViewModel constructor.
 */
package analytics.events;

public final class RefreshEvent extends MarketplaceViewModel {
    public static final RefreshEvent INSTANCE = new RefreshEvent("refresh", 1);

    public RefreshEvent(String action, int type) {
        super(action, type);
    }
}
