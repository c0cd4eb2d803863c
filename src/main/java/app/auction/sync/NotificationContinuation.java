/*
 * Resume frame for ShopRepository.loadAllThings, which takes only a continuation, and each
 * resumption records the value and calls it again with this frame.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    /**
     * Final, so every resumption goes to the same repository.
     */
    public final ShopRepository owner;

    public NotificationContinuation(ShopRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadAllThings(this);
    }
}
