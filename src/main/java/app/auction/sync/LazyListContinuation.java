package app.auction.sync;

import androidx.compose.foundation.lazy.layout.y0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame owned by a y0_2. Only result survives a suspension.
 */
public final class LazyListContinuation extends ContinuationImpl {
    public Object result;
    public final y0_2 owner;
    public int resumeState;

    public LazyListContinuation(y0_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.H(null, null, this);
    }
}
