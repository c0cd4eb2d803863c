package app.analytics4;

import androidx.compose.foundation.lazy.layout.y0_2;
import coroutines.impl.ContinuationImpl;

public final class TimeoutStep extends ContinuationImpl {
    public long timeout;
    public Object result;
    public int label;
    public final y0_2 owner;

    public TimeoutStep(y0_2 coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; p is re-entered with this frame, which keeps timeout across
        // suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.p(this);
    }
}
