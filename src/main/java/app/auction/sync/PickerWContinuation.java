package app.auction.sync;

import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerWContinuation extends ContinuationImpl {

    public int label;
    public final d_2 owner;
    public Object result;

    public PickerWContinuation(d_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag a resume in the sign bit so w continues this frame from label rather than anew.
        this.label |= Integer.MIN_VALUE;
        return this.owner.w(null, this);
    }
}
