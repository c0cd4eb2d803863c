/*
 * Continuation that re-enters the collector's emit: invokeSuspend stores the incoming result and
 * sets the sign bit of label. It then calls emit again with a null value and itself as the
 * continuation.
 */
package app.coroutines;

import callbacks.ResultCallback;

import certificates.UiStateCollector;

import continuations.ContinuationStep;

public final class CollectContinuation extends ContinuationStep {
    public final UiStateCollector collector;
    public Object result;
    public int label;

    public CollectContinuation(UiStateCollector collector, ResultCallback continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
