/*
 * Holds one shared AnalyticsEvent built from "shop", 7 and false, keeping inherited equality.
 */
package app.analytics2;

public final class ShopEvent extends AnalyticsEvent {
    public static final ShopEvent INSTANCE = new ShopEvent("shop", 7, false);

    public ShopEvent(String str, int i, boolean z) {
        super(str, i, z);
    }
}
