/*
 * Resume state for TransformingFlow.emit that saves nothing beyond the label and the value handed
 * back on resumption.
 */
package app.deals2;

import app.flow.TransformingFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {
    public final TransformingFlow collector;
    public int label;
    public Object value;

    public EmitStateContinuation(TransformingFlow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the value, turns on label's sign bit so emit sees a re-entry, and calls emit
        // again with null and this object.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
