/*
 * Saves a long amount for an AuthRepository.fetchAmount call that suspended, then on resumption
 * stores the outcome and re-enters fetchAmount with itself so the amount carries over.
 */
package app.selvovo.jobs;

import mi.AuthRepository;

import kotlin.coroutines.Continuation;

public final class ScaledContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AuthRepository service;
    public long amount;
    public Object result;
    public int resultState;
    public ScaledContinuation(AuthRepository service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the lower bits keep the step label.
        this.resultState |= Integer.MIN_VALUE;
        return this.service.fetchAmount(null, 0.0, (Continuation)this);
    }
}
