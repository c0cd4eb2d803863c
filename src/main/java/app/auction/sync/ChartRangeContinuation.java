/*
 * Continuation that resumes AdsRepository.getBreaking, passing null for its first argument and
 * this frame for the second.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame owned by an AdsRepository.
 */
public final class ChartRangeContinuation extends ContinuationImpl {
    /**
     * Starts as null, and nothing in this class writes it, so its value comes from code outside
     * the class.
     */
    public String symbol;
    public Object result;
    public final com.google.android.material.datepicker.AdsRepository owner;
    public int resumeState;

    public ChartRangeContinuation(com.google.android.material.datepicker.AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.getBreaking(null, this);
    }
}
