/*
 * Resume point for a suspended TransformingFlow.emit call; it keeps the resumed value and the
 * state label.
 */
package app.lobby;

import app.flow.TransformingFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlow collector;

    public FlowEmitContinuation(TransformingFlow transformingFlow, Continuation continuation) {
        super(continuation);
        this.collector = transformingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // After flagging label with the sign bit, re-enters emit with null as the value and this
        // object as the continuation.
        return this.collector.emit((Object) null, this);
    }
}
