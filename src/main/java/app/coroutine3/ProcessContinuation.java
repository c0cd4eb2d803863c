/*
 * Saves where a suspended OfferTimingProvider.isSkipTimeExpired call stopped and restarts it.
 * Between suspensions it keeps a long time value, the last result and a step label.
 */
package app.coroutine3;

import app.tutorial.OfferTimingProvider;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public long savedTime;
    public Object result;
    public int label;
    public final OfferTimingProvider owner;

    public ProcessContinuation(OfferTimingProvider provider, Continuation continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value the awaited step produced before the owner reads it back on re-entry.
        this.result = obj;
        // ORs in the sign bit, keeping the step number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.isSkipTimeExpired(this);
    }
}
