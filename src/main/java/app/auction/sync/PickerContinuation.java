/*
 * Continuation for an AdsRepository call that re-enters the owner's c with a null argument and
 * itself, and in the meantime holds a second AdsRepository reference and a title string.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame owned by an AdsRepository.
 */
public final class PickerContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final com.google.android.material.datepicker.AdsRepository owner;
    /**
     * Separate from owner, and null until outside code assigns it.
     */
    public com.google.android.material.datepicker.AdsRepository selection;
    public String title;

    public PickerContinuation(com.google.android.material.datepicker.AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
