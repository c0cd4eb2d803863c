/*
 * Hands the caller's pair array unchanged to the PairedEvent constructor.
 */
package analytics.events;

import kotlin.Pair;

public abstract class ParamsEvent2 extends PairedEvent {
    public ParamsEvent2(Pair[] pairs) {
        super(pairs);
    }
}
