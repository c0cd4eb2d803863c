/*
 * Holds the state of a suspended AdsRepository.speedUpRepair call, plus a picker field and a
 * String key. Resuming calls speedUpRepair with null, 0L and this object.
 */
package app.auction.sync;

import com.google.android.material.datepicker.AdsRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UContinuation extends ContinuationImpl {

    public int label;
    public final AdsRepository owner;
    public AdsRepository picker;
    public Object result;
    public String key;

    public UContinuation(AdsRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits keep the step, so label 2 becomes -2147483646 after the OR.
        this.label |= Integer.MIN_VALUE;
        return this.owner.speedUpRepair(null, 0L, this);
    }
}
