/*
 * Forwards pairs and type; type 1 names the event world_map, others invest_rapair.
 */
package analytics.events;

import kotlin.Pair;

public final class InvestRepairPairsEvent extends InvestPairsEvent {
    public InvestRepairPairsEvent(Pair[] pairs, int type) {
        super(pairs, type);
    }
}
