package app.selvovo.jobs;

import app.core.RouterHolder;

import kotlin.coroutines.Continuation;

/**
 * Keeps the amount across suspension while invoke runs on the repository.
 */
public final class AmountContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RouterHolder repository;
    public double amount;
    public Object result;
    public int resultState;
    public AmountContinuation(RouterHolder repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower state bits are kept.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters invoke with this object.
        return this.repository.invoke(null, 0.0, (Continuation)this);
    }
}
