/*
 * Continuation for an AdsRepository call that re-enters the owner's f with two null arguments and
 * this frame once the resumed value is stored.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame owned by an AdsRepository. Only result survives a suspension.
 */
public final class ThemeContinuation extends ContinuationImpl {
    public Object result;
    public final com.google.android.material.datepicker.AdsRepository owner;
    public int resumeState;

    public ThemeContinuation(com.google.android.material.datepicker.AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing the top bit twice gives the same value as ORing it once.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.f(null, null, this);
    }
}
