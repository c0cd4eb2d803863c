/*
 * Hands a pairs array and a variant straight to ActionEvent2, with no name.
 */
package analytics.events;

import kotlin.Pair;

public final class PairsOnlyEvent extends ActionEvent2 {

	public PairsOnlyEvent(Pair[] pairs, int variant) {
		super(pairs, variant);
	}

}
