/*
 * Suspension state for TransformingFlow.emit, holding just the resume label and the most recent
 * resumed value.
 */
package app.deals2;

import app.flow.TransformingFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitValueContinuation extends ContinuationImpl {
    public final TransformingFlow collector;
    public int label;
    public Object value;

    public EmitValueContinuation(TransformingFlow collector, Continuation $completion) {
        super($completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume the value is kept and label's top bit is raised as a re-entry marker. emit
        // then runs again with a null item and this continuation.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
