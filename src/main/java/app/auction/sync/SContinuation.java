/*
 * Holds the state of a suspended LocalStoreRepository.S call, with fields for a second
 * LocalStoreRepository, a RewardTask and a ClosedDealDao. Resuming re-enters S with a null
 * argument and this object.
 */
package app.auction.sync;

import app.selvovo.game.RewardTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import s6.ClosedDealDao;
import io.grpc.internal.LocalStoreRepository;

public final class SContinuation extends ContinuationImpl {

    public LocalStoreRepository channel;
    public int label;
    public final LocalStoreRepository owner;
    public RewardTask request;
    public Object response;
    public ClosedDealDao session;

    public SContinuation(LocalStoreRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes into response, because this frame has no field named result.
        this.response = obj;
        // This sets the sign bit; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.S(null, this);
    }
}
