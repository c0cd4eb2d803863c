package app.auction.sync;

import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerNContinuation extends ContinuationImpl {

    public int label;
    public final d_2 owner;
    public Object result;

    public PickerNContinuation(d_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resume in the sign bit so n continues this frame rather than creating a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(null, this);
    }
}
