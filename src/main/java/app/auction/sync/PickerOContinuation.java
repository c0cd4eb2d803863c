package app.auction.sync;

import com.google.android.material.datepicker.d_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PickerOContinuation extends ContinuationImpl {

    public int label;
    public final d_2 owner;
    public d_2 picker;
    public Object result;
    public String key;

    public PickerOContinuation(d_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; o then continues at label, with picker and key holding
        // values across suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.o(null, 0L, this);
    }
}
