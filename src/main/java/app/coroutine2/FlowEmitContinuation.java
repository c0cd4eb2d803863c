/*
 * Continuation for TransformingFlow.emit that stores the result, sets the sign bit of label to
 * mark a resumption, and re-enters emit on the same collector with this object.
 */
package app.coroutine2;

import app.flow.TransformingFlow;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TransformingFlow collector;
    public Object result;
    public int label;

    public FlowEmitContinuation(TransformingFlow collector, is.a_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
