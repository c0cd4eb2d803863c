/*
 * Holds the state of a suspended AdsRepository.k call. Resuming stores the delivered value and
 * calls k again, passing only this continuation.
 */
package app.auction.sync;

import com.google.android.material.datepicker.AdsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerKContinuation extends ContinuationImpl {

    public int label;
    public final AdsRepository owner;
    public Object result;

    public PickerKContinuation(AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the step, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(this);
    }
}
