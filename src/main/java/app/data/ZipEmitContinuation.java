/*
 * State of a MappingCollector.emit call paused at a suspension point. Resuming stores the result,
 * re-enters emit with this object and a null value, and passes any finished outcome to completion.
 */
package app.data;

import app.auction.sync.MappingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class ZipEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector emitter;
    public Object result;
    public int label;

    public ZipEmitContinuation(MappingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit tells emit that it is being resumed
        this.label |= 0x80000000;
        // Label 1 now reads 0x80000001.
        return this.emitter.emit(null, this);
    }
}
