package app.selvovo.jobs;

import java.util.List;

import app.core.RouterHolder;

import kotlin.coroutines.Continuation;

/**
 * Keeps the items and both strings across suspension for getCityDetails.
 */
public final class PairContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RouterHolder repository;
    public List items;
    public String second;
    public Object result;
    public String first;
    public int resultState;
    public PairContinuation(RouterHolder repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower state bits are kept.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters getCityDetails with this object as the continuation.
        return this.repository.getCityDetails(null, null, (Continuation)this);
    }
}
