package app.selvovo.jobs;

import models.CityBreaking;
import app.core.RouterHolder;

import kotlin.coroutines.Continuation;

/**
 * Keeps the account, name and flag across suspension for getBreakingType.
 */
public final class FlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RouterHolder repository;
    public CityBreaking account;
    public String name;
    public boolean flag;
    public Object result;
    public int resultState;
    public FlagContinuation(RouterHolder repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the other state bits are kept.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters getBreakingType with this object as the continuation.
        return this.repository.getBreakingType(null, false, (Continuation)this);
    }
}
