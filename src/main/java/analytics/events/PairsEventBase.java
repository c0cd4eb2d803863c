/*
 * Passes a shallow copy of the pairs and 0 in place of the given variant; a null pairs array
 * throws NullPointerException at pairs.length.
 */
package analytics.events;

import java.util.Arrays;

import kotlin.Pair;

public abstract class PairsEventBase extends ParamsEventBase {

	public PairsEventBase(String name, Pair[] pairs, int variant) {
		super(
			name,
			Arrays.copyOf(pairs, pairs.length),
			0
		);
	}

}
