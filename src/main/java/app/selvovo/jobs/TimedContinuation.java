/*
 * Saves a value and a long amount for a DordeVoSync.fetchAndStore call that suspended, then on
 * resumption re-enters fetchAndStore with itself as the continuation.
 */
package app.selvovo.jobs;

import kotlin.coroutines.Continuation;

public final class TimedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final DordeVoSync owner;
    public Object value;
    public long amount;
    public Object result;
    public int resultState;
    public TimedContinuation(DordeVoSync owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits keep the step label.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.fetchAndStore(null, 0L, (Continuation)this);
    }
}
