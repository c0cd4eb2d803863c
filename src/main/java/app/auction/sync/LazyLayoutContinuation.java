package app.auction.sync;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame owned by a AppDataCoordinator. startIndex and endIndex are plain ints that start at 0 in a new
 * frame.
 */
public final class LazyLayoutContinuation extends ContinuationImpl {
    public int startIndex;
    public int endIndex;
    public Object result;
    public int resumeState;
    public final AppDataCoordinator owner;

    public LazyLayoutContinuation(AppDataCoordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // A state of 1 becomes Integer.MIN_VALUE + 1. It stays negative and keeps its lower bits.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.R(0, 0, this);
    }
}
