/*
 * Forwards an action name and pairs array unchanged to PairsEventBase.
 */
package analytics.events;

import kotlin.Pair;

public final class PairsActionEvent extends PairsEventBase {

	public PairsActionEvent(String action, Pair[] pairs, int variant) {
		super(action, pairs, variant);
	}

}
