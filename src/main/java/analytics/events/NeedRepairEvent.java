/*
 * The one-value constructor wraps the value as need_repair with type 0, so the event is named
 * invest_rapair.
 */
package analytics.events;

import kotlin.Pair;

public abstract class NeedRepairEvent extends InvestPairsEvent {
    public NeedRepairEvent(String value) {
        super(new Pair[]{new Pair<>("need_repair", value)}, 0);
    }

    public NeedRepairEvent(Pair[] pairs, int type) {
        super(pairs, type);
    }
}
