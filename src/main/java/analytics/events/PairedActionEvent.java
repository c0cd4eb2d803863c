/*
 * Forwards an action name and pairs array unchanged to PairsEventBase.
 */
package analytics.events;

import kotlin.Pair;

public final class PairedActionEvent extends PairsEventBase {

	public PairedActionEvent(String action, Pair[] pairs, int variant) {
		super(action, pairs, variant);
	}

}
