/*
 * Keeps a MeasureHolder and a DensityContinuation across a suspension. Each resume stores the
 * incoming result and calls SuspendCalls.resume again with this object.
 */
package app.functions;

import app.measure.DensityContinuation;
import app.measure.MeasureHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public MeasureHolder handle;
    public DensityContinuation state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so a label of
        // 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.resume(null, null, this);
    }

    public CollectContinuation(Continuation continuation) {
        super(continuation);
    }
}
