/*
 * Holds the state of a suspended LocalStoreRepository.s call, with fields named channel, request
 * and session. A resume re-enters s with a null argument and this continuation.
 */
package app.auction.sync;

import app.selvovo.game.RewardTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import s6.ClosedDealDao;
import io.grpc.internal.LocalStoreRepository;

public final class ShutdownSContinuation extends ContinuationImpl {

    public LocalStoreRepository channel;
    public int label;
    public final LocalStoreRepository owner;
    public RewardTask request;
    public Object response;
    public ClosedDealDao session;

    public ShutdownSContinuation(LocalStoreRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // As in the S frame, the delivered value is stored in response rather than in a result
        // field.
        this.response = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.s(null, this);
    }
}
