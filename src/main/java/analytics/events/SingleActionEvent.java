/*
 * Wraps the action as actions=action with type 1, naming the event world_map.
 */
package analytics.events;

import kotlin.Pair;

public abstract class SingleActionEvent extends InvestPairsEvent {
    public SingleActionEvent(String action) {
        super(new Pair[]{new Pair<>("actions", action)}, 1);
    }
}
