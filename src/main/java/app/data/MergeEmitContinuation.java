/*
 * Saved state of a MappingCollector.emit call that suspended. On resumption the delivered value
 * goes into result and emit is re-entered with this object, while completion gets emit's outcome
 * unless it suspends again.
 */
package app.data;

import app.auction.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class MergeEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector emitter;
    public Object result;
    public int label;

    public MergeEmitContinuation(MappingCollector emitter, Continuation completion) {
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
