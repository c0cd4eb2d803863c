/*
 * Resume frame for SyncTimestampStore.loadLastSyncTime, re-entered with this frame after the
 * resumed value is stored and the resumed flag is set.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchlistContinuation extends ContinuationImpl {
    public Object result;
    public final SyncTimestampStore owner;
    public int resumeState;

    public WatchlistContinuation(SyncTimestampStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before the call so it is in place when loadLastSyncTime runs.
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadLastSyncTime(this);
    }
}
