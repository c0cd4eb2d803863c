package app.analytics4;

import io.grpc.internal.t1_2;
import kotlin.jvm.functions.Function0;

public final class FlushTimerMessage implements Function0 {
    public final long delayMillis;

    /**
     * The delay is stored when the object is built, so the message shows the value armed at that
     * moment.
     */
    public FlushTimerMessage(long j) {
        this.delayMillis = j;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return t1_2.n(this.delayMillis, "Flush timer armed in ", "ms");
    }
}
