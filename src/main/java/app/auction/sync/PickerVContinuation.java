/*
 * Holds the state of a suspended AdsRepository.takeRent call, plus a second AdsRepository field
 * named picker. A resume saves its value and re-enters takeRent.
 */
package app.auction.sync;

import com.google.android.material.datepicker.AdsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerVContinuation extends ContinuationImpl {

    public int label;
    public final AdsRepository owner;
    public AdsRepository picker;
    public Object result;

    public PickerVContinuation(AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.takeRent(null, this);
    }
}
