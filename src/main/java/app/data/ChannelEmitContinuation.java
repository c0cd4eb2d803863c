/*
 * Keeps the state of a suspended MappingCollector.emit call. Resuming saves the delivered result
 * and re-enters emit with this object, and ContinuationImpl passes emit's outcome to completion
 * unless it suspends again.
 */
package app.data;

import app.auction.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class ChannelEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector emitter;
    public Object result;
    public int label;

    public ChannelEmitContinuation(MappingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit tells emit that it is being resumed
        this.label |= 0x80000000;
        // Label 2 now reads 0x80000002.
        return this.emitter.emit(null, this);
    }
}
