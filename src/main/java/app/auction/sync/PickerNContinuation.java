/*
 * Holds the state of a suspended AdsRepository.n call. A resume saves its value and re-enters n
 * with a null argument and this object.
 */
package app.auction.sync;

import com.google.android.material.datepicker.AdsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerNContinuation extends ContinuationImpl {

    public int label;
    public final AdsRepository owner;
    public Object result;

    public PickerNContinuation(AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing the sign bit in again leaves an already marked label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(null, this);
    }
}
