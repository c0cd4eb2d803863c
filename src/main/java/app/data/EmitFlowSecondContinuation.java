/*
 * Continuation that calls ItemStats.emit again once resumed, handing itself back as the
 * continuation argument.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitFlowSecondContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ItemStats itemStats;

    public EmitFlowSecondContinuation(ItemStats itemStats, Continuation continuation) {
        super(continuation);
        this.itemStats = itemStats;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with 0x80000000 sets only the sign bit of label.
        this.label |= 0x80000000;
        return this.itemStats.emit(null, this);
    }
}
