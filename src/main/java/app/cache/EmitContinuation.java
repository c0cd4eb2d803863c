/*
 * Resume point for a suspended UiStateCollector.emit call; on resume it records the delivered
 * value and calls emit again with itself as the continuation.
 */
package app.cache;

import certificates.UiStateCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UiStateCollector emitter;
    public EmitContinuation(UiStateCollector loadInitialData, Continuation continuation) {
        super(continuation);
        this.emitter = loadInitialData;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit's state machine that label belongs to a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
