/*
 * Holds the index, count, rate and pending value of a convertAmount call on a MultiPurposeHolder
 * that suspended, and on resumption re-enters convertAmount with itself so the saved values can be
 * read back.
 */
package app.selvovo.jobs;

import animation.MultiPurposeHolder;

import kotlin.coroutines.Continuation;

public final class IndexedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiPurposeHolder owner;
    public int index;
    public int count;
    public double rate;
    public Object result;
    public Object value;
    public int resultState;
    public IndexedContinuation(MultiPurposeHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption while the lower bits, which hold the step
        // reached, stay unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.convertAmount(0, (Continuation)this);
    }
}
