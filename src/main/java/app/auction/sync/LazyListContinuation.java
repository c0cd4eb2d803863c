/*
 * Continuation that re-enters the AppDataCoordinator's H with two null arguments and this frame
 * each time it is resumed.
 */
package app.auction.sync;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame owned by a AppDataCoordinator. Only result survives a suspension.
 */
public final class LazyListContinuation extends ContinuationImpl {
    public Object result;
    public final AppDataCoordinator owner;
    public int resumeState;

    public LazyListContinuation(AppDataCoordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit only, so a state of 1 becomes -2147483647.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.H(null, null, this);
    }
}
