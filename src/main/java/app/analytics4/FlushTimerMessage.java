/*
 * Lazily formats the flush-timer delay, so 1500 gives "Flush timer armed in 1500ms".
 */
package app.analytics4;

import kotlin.jvm.functions.Function0;

public final class FlushTimerMessage implements Function0 {
    public final long delayMillis;

    public FlushTimerMessage(long j) {
        this.delayMillis = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Flush timer armed in " + this.delayMillis + "ms";
    }
}
