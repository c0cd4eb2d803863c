/*
 * Keeps the state of a suspended ItemStats.emit call. Resuming saves the delivered result and
 * re-enters emit with this object, passing null as the value.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class CollectEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ItemStats emitter;
    public Object result;
    public int label;

    public CollectEmitContinuation(ItemStats emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit tells emit that it is being resumed
        this.label |= 0x80000000;
        // A label of 1 now reads 0x80000001.
        return this.emitter.emit(null, this);
    }
}
