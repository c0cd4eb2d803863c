/*
 * Keeps a MeasureHolder and a DensityContinuation across a suspension. Each resume records the
 * incoming result and calls CoroutineUtils.runPendingEffects again with this object.
 */
package app.functions;

import app.measure.DensityContinuation;
import app.measure.MeasureHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public MeasureHolder handle;
    public DensityContinuation state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The low bits of label survive the OR with Integer.MIN_VALUE, so a label of 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.runPendingEffects(null, null, this);
    }

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }
}
