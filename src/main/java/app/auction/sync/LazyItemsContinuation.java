/*
 * Continuation for an AppDataCoordinator call: invokeSuspend stores the resumed value, flags the
 * frame and calls the owner's S with a null first argument and itself.
 */
package app.auction.sync;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import level.UserLevelInfo;

/**
 * Saved frame owned by a AppDataCoordinator. pageRange is the only local kept besides result.
 */
public final class LazyItemsContinuation extends ContinuationImpl {
    /**
     * Null in a new frame, and nothing in this class assigns it.
     */
    public UserLevelInfo pageRange;
    public Object result;
    public final AppDataCoordinator owner;
    public int resumeState;

    public LazyItemsContinuation(AppDataCoordinator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.S(null, this);
    }
}
