/*
 * Continuation for a MappingCollector.emit call that suspended. Resumption saves the incoming
 * result and calls emit again with this object and a null value, and completion receives that
 * call's outcome if it finishes.
 */
package app.data;

import app.auction.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class ReceiveEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector emitter;
    public Object result;
    public int label;

    public ReceiveEmitContinuation(MappingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit tells emit that it is being resumed
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
