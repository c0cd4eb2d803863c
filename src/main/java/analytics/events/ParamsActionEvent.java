/*
 * Forwards an action name and pairs array unchanged to PairsEventBase.
 */
package analytics.events;

import kotlin.Pair;

public final class ParamsActionEvent extends PairsEventBase {

	public ParamsActionEvent(String action, Pair[] pairs, int variant) {
		super(action, pairs, variant);
	}

}
