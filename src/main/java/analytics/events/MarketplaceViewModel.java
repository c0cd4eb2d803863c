/*
 * Wraps an item name in a single pair whose key the variant picks, and always passes 10 alongside
 * it.
 */
package analytics.events;

import kotlin.Pair;

public abstract class MarketplaceViewModel extends ActionEvent2 {

	public MarketplaceViewModel(String item, int variant) {
		super(new Pair[]{new Pair<String, String>(
			switch (variant) {
				default -> "chest";
				case 1 -> "items";
				case 2 -> "offers";
			},
			item
		)}, 10);
	}

}
