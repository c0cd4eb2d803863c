/*
 * Resume frame for ShopRepository.loadShopItems that also carries a StateChange, and re-enters
 * loadShopItems with null and itself when resumed.
 */
package app.auction.sync;

import app.messages.StateChange;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamCollectContinuation extends ContinuationImpl {
    /**
     * Null in a new frame, and nothing in this class assigns it.
     */
    public StateChange stateChange;
    public Object result;
    public int resumeState;
    public final ShopRepository owner;

    public StreamCollectContinuation(ShopRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadShopItems(null, this);
    }
}
