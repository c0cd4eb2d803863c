/*
 * Holds the state of a suspended LocalStoreRepository.K call, with a ClosedDealDao field named
 * session. Resuming saves the value and calls K with only this continuation.
 */
package app.auction.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import s6.ClosedDealDao;
import io.grpc.internal.LocalStoreRepository;

public final class KContinuation extends ContinuationImpl {

    public int label;
    public final LocalStoreRepository owner;
    public Object result;
    public ClosedDealDao session;

    public KContinuation(LocalStoreRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This sets the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.K(this);
    }
}
