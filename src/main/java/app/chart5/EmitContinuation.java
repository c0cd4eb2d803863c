/*
 * Carries the suspended state of AuctionStore.emit, its result and label, across suspensions.
 * Resuming stores the delivered result and re-enters emit with a null value, passing this object
 * as the continuation.
 */
package app.chart5;

import continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuctionStore owner;

    public EmitContinuation(AuctionStore auctionStore, Continuation continuation) {
        super(continuation);
        this.owner = auctionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption through this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
