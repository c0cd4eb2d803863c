/*
 * One shared "new_list" instance; variant 1 makes MarketplaceViewModel build the pair ("items",
 * "new_list").
 */
package analytics.events;

public final class NewListChestEvent extends MarketplaceViewModel {

	public static final NewListChestEvent NEW_LIST = new NewListChestEvent("new_list", 1);

	public NewListChestEvent(String name, int variant) {
		super(name, variant);
	}

}
