package analytics.events;

import kotlin.Pair;

/**
 * Logs its pairs under dividends.
 */
public abstract class PairedEvent extends ActionEvent2 {
    public PairedEvent(Pair[] pairs) {
        super("dividends", pairs);
    }
}
