/*
 * Holds the state of a suspended AdsRepository.w call. Resuming stores the delivered value and
 * calls w again with a null argument and this continuation.
 */
package app.auction.sync;

import com.google.android.material.datepicker.AdsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerWContinuation extends ContinuationImpl {

    public int label;
    public final AdsRepository owner;
    public Object result;

    public PickerWContinuation(AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 1 reads -2147483647 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.owner.w(null, this);
    }
}
