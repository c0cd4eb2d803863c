/*
 * Continuation that resumes AdsRepository.getCityDetails with two null arguments and this frame,
 * and returns whatever that call returns.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame owned by an AdsRepository. It saves nothing but result and resumeState.
 */
public final class DialogContinuation extends ContinuationImpl {
    public Object result;
    public final com.google.android.material.datepicker.AdsRepository owner;
    public int resumeState;

    public DialogContinuation(com.google.android.material.datepicker.AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit, so 5 becomes -2147483643 and the lower
        // bits are untouched.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.getCityDetails(null, null, this);
    }
}
