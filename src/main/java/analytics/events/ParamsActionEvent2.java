/*
 * Forwards name and pairs to ActionEvent2, which copies the array first.
 */
package analytics.events;

import kotlin.Pair;

public final class ParamsActionEvent2 extends ActionEvent2 {
    public ParamsActionEvent2(String name, Pair[] pairs) {
        super(name, pairs);
    }
}
