/*
 * Suspension state for FlowCollector.emit: it holds the collector, the most recent resumed result
 * and a label. invokeSuspend records the result and then calls emit again.
 */
package app.trading;

import app.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends c_2 {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuation(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the call as a resumption
        label |= 0x80000000;
        // Resumes by calling emit again on the same collector and passing this object as the
        // continuation, so the stored result and label go with the call.
        return collector.emit(null, this);
    }
}
