package app.selvovo.jobs;

import app.core.RouterHolder;

import kotlin.coroutines.Continuation;

/**
 * Keeps name and rate across suspension while invoke runs.
 */
public final class RateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RouterHolder repository;
    public String name;
    public double rate;
    public Object result;
    public int resultState;
    public RateContinuation(RouterHolder repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower state bits are kept.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters invoke with this object as the continuation.
        return this.repository.invoke(null, 0.0, (Continuation)this);
    }
}
