/*
 * Supplies, only when invoked, the log text for an adaptive batch event limit change, such as
 * "...: 50 -> 100".
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;

public final class BatchLimitMessage implements Function0 {
    public final int newLimit;
    public final int oldLimit;

    /**
     * The old limit is the first argument and the new limit the second, which is the reverse of
     * the field order.
     */
    public BatchLimitMessage(int i, int i2) {
        this.oldLimit = i;
        this.newLimit = i2;
    }

    @Override
    public final Object invoke() {
        return "Adaptive batch event limit changed: " + this.oldLimit + " -> " + this.newLimit;
    }
}
