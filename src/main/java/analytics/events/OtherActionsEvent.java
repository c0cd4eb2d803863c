/*
 * Shared instance hands one pair, other_actions=dividens, to ParamsEvent2, which passes it to
 * PairedEvent.
 */
package analytics.events;

import kotlin.Pair;

public final class OtherActionsEvent extends ParamsEvent2 {
    public static final OtherActionsEvent INSTANCE = new OtherActionsEvent(new Pair[]{new Pair<>("other_actions", "dividens")});

    public OtherActionsEvent(Pair[] pairs) {
        super(pairs);
    }
}
