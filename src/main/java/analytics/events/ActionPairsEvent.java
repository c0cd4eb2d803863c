/*
 * Forwards an action name and pairs array unchanged to PairsEventBase.
 */
package analytics.events;

import kotlin.Pair;

public final class ActionPairsEvent extends PairsEventBase {

	public ActionPairsEvent(String action, Pair[] pairs, int variant) {
		super(action, pairs, variant);
	}

}
