/*
 * Resume frame for AuthRepository.syncOrders that carries a LinkedHashSet, an EventBus and an
 * RpcChannel between resumptions, and re-enters syncOrders with null and itself.
 */
package app.auction.sync;

import app.rpc2.RpcChannel;
import java.util.LinkedHashSet;
import auth.AuthRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import events.EventBus;

public final class OrderSyncContinuation extends ContinuationImpl {
    /**
     * A LinkedHashSet keeps insertion order and drops duplicate entries, and this one is null
     * until outside code assigns it.
     */
    public LinkedHashSet pendingIds;
    public Object result;
    public int resumeState;
    public final AuthRepository owner;
    public EventBus bus;
    public RpcChannel rpcChannel;

    public OrderSyncContinuation(AuthRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.syncOrders(null, this);
    }
}
