/*
 * Holds a MeasureHolder, a DensityContinuation and a boolean flag across a suspension. Each resume
 * stores the result and calls SuspendCalls.compose again with this object.
 */
package app.functions;

import app.measure.DensityContinuation;
import app.measure.MeasureHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public MeasureHolder handle;
    public DensityContinuation state;
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // A label of 0 becomes Integer.MIN_VALUE, so even the first resume point ends up as a
        // negative value.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.compose(null, false, null, this);
    }

    public LoadStateContinuation(Continuation continuation) {
        super(continuation);
    }
}
