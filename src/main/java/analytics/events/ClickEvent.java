/*
 * Shared instance passes action click and type 2 to the MarketplaceViewModel constructor.
 */
package analytics.events;

public final class ClickEvent extends MarketplaceViewModel {
    public static final ClickEvent INSTANCE = new ClickEvent("click", 2);

    public ClickEvent(String action, int type) {
        super(action, type);
    }
}
