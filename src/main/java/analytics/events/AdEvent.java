/*
 * One shared "ad" instance; its variant 0 falls to the "chest" key in MarketplaceViewModel.
 */
package analytics.events;

public final class AdEvent extends MarketplaceViewModel {

	public static final AdEvent AD = new AdEvent("ad", 0);

	public AdEvent(String name, int variant) {
		super(name, variant);
	}

}
