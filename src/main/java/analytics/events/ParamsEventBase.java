/*
 * Passes the action and a shallow copy of the pairs to ParamsEvent, so later writes to the
 * caller's array do not reach it; the variant goes no further.
 */
package analytics.events;

import java.util.Arrays;

import kotlin.Pair;

public abstract class ParamsEventBase extends ParamsEvent {

	public ParamsEventBase(String action, Pair[] pairs, int variant) {
		super(
			action,
			Arrays.copyOf(pairs, pairs.length)
		);
	}

}
