/*
 * Resume frame for AuthRepository.loadOrderBook: invokeSuspend stores the resumed value, marks the
 * frame resumed and calls loadOrderBook with itself.
 */
package app.auction.sync;

import auth.AuthRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderBookContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final AuthRepository owner;

    public OrderBookContinuation(AuthRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // The return value is passed straight back to the caller of invokeSuspend.
        return this.owner.loadOrderBook(this);
    }
}
