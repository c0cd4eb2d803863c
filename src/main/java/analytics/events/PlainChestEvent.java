/*
 * Chest event with no preset instance; its variant picks the MarketplaceViewModel pair key.
 */
package analytics.events;

public final class PlainChestEvent extends MarketplaceViewModel {

	public PlainChestEvent(String name, int variant) {
		super(name, variant);
	}

}
