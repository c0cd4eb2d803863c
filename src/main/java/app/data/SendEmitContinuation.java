/*
 * Holds where a suspended MappingCollector.emit call left off. When resumed it records the result
 * and re-enters emit with itself, and ContinuationImpl forwards a finished outcome to completion.
 */
package app.data;

import app.auction.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class SendEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector emitter;
    public Object result;
    public int label;

    public SendEmitContinuation(MappingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit tells emit that it is being resumed
        this.label |= 0x80000000;
        // Label 3 now reads 0x80000003.
        return this.emitter.emit(null, this);
    }
}
