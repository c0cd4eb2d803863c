/*
 * Resume frame for ShopRepository.loadMoneyLimits, re-entered with two null arguments and this
 * frame whenever the frame is resumed.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object result;
    public final ShopRepository owner;
    public int resumeState;

    public ServiceCallContinuation(ShopRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored first so it is in place before loadMoneyLimits runs.
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadMoneyLimits(null, null, this);
    }
}
