/*
 * Passes 10 to AnalyticsEvent, with the category either "items" or mapped from type.
 */
package app.analytics2;

public abstract class ItemBase extends AnalyticsEvent {

    public ItemBase(String action) {
        super("items", action, "", 10);
    }

    public ItemBase(String action, String label, int type) {
        // Type 1 maps to "chest", 2 to "coins" and 4 to "special_offers"; any other type, e.g. 3,
        // maps to "cash".
        super(type == 1 ? "chest"
                : type == 2 ? "coins"
                        : type == 4 ? "special_offers"
                                : "cash", action, label, 10);
    }
}
