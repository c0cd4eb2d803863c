/*
 * One shared "shop" instance with variant 0, passed straight to ActionEvent2.
 */
package analytics.events;

public final class ShopEvent extends ActionEvent2 {

	public static final ShopEvent SHOP = new ShopEvent("shop", 0);

	public ShopEvent(String name, int variant) {
		super(name, variant);
	}

}
