/*
 * Continuation for an AdsRepository call that re-enters the owner's i with a null argument and
 * this frame, after storing the resumed value and flagging resumption.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame owned by an AdsRepository. It keeps no locals besides result.
 */
public final class SettingsContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final com.google.android.material.datepicker.AdsRepository owner;

    public SettingsContinuation(com.google.android.material.datepicker.AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // For a state of 3 the OR gives -2147483645.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
