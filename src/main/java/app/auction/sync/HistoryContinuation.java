/*
 * Resume frame for ShopRepository.loadNames, re-entered with a null argument and this frame after
 * the resumed value is recorded.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryContinuation extends ContinuationImpl {
    public Object result;
    public final ShopRepository owner;
    public int resumeState;

    public HistoryContinuation(ShopRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set whatever the lower bits hold.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadNames(null, this);
    }
}
