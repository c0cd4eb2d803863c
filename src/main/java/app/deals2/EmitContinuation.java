/*
 * Lets TransformingFlow.emit suspend and resume; only the resume label and the resumed value are
 * kept.
 */
package app.deals2;

import app.flow.TransformingFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final TransformingFlow collector;
    public int label;
    public Object value;

    public EmitContinuation(TransformingFlow collector, Continuation $completion) {
        super($completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the value, sets label's top bit to mark a resumption, and re-enters emit with a
        // null item and this continuation.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
