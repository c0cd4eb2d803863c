package app.auction.sync;

import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerKContinuation extends ContinuationImpl {

    public int label;
    public final d_2 owner;
    public Object result;

    public PickerKContinuation(d_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells a resume of this frame apart from a fresh call to k, which builds its
        // own frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.k(this);
    }
}
