/*
 * Saves where a suspended LocalStoreRepository.A call stopped and resumes it by calling A again.
 * The same continuation object is passed back in. It holds only the result and a step label.
 */
package app.coroutine3;

import io.grpc.internal.LocalStoreRepository;

import kotlin.coroutines.Continuation;

public final class WaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LocalStoreRepository owner;

    public WaitContinuation(LocalStoreRepository source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added without clearing the step number below it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.A(this);
    }
}
