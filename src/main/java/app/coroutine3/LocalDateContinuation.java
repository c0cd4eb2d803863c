/*
 * Saves where a suspended call to OfferTimingProvider.getOfferPeriods stopped and restarts it when
 * resumed. Between suspensions it keeps a date, the last result and a step label.
 */
package app.coroutine3;

import app.tutorial.OfferTimingProvider;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;

public final class LocalDateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LocalDate date;
    public Object result;
    public int label;
    public final OfferTimingProvider owner;

    public LocalDateContinuation(OfferTimingProvider provider, Continuation continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on top of the saved step number before re-entering, so the step
        // number itself stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        // Re-entry always passes false as the first argument, whatever was passed on the first
        // call.
        return this.owner.getOfferPeriods(false, this);
    }
}
