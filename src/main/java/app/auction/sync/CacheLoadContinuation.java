/*
 * Resume frame for UserRepository.resetUserData, which it re-enters with itself after recording
 * the resumed value.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheLoadContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final UserRepository owner;

    public CacheLoadContinuation(UserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before the call below, so it is in place by the time resetUserData runs.
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.resetUserData(this);
    }
}
