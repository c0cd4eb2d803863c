/*
 * Resume point for an ItemStats.emit call that suspended. The result given on resumption is kept
 * in result, and emit is called again with this continuation and a null value.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;

public final class FilterEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ItemStats emitter;
    public Object result;
    public int label;

    public FilterEmitContinuation(ItemStats emitter, Continuation completion) {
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
