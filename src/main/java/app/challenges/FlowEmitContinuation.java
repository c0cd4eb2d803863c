/*
 * Keeps the resumption state for UiStateCollector.emit. Each invokeSuspend stores the incoming
 * value, sets the sign bit of label without touching its low 31 bits, and calls emit again with
 * null and this object.
 */
package app.challenges;

import certificates.UiStateCollector;

import is.a_2;

import ks.c_2;

public final class FlowEmitContinuation extends c_2 {
    public final UiStateCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation(UiStateCollector collector, a_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
