package app.auction.sync;

import app.selvovo.game.RewardTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import s6.ClosedDealDao;
import io.grpc.internal.o_2;

public final class ShutdownSContinuation extends ContinuationImpl {

    public o_2 channel;
    public int label;
    public final o_2 owner;
    public RewardTask request;
    public Object response;
    public ClosedDealDao session;

    public ShutdownSContinuation(o_2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        // With the sign bit set, s resumes from label; channel, request and session hold values
        // across the suspension.
        this.label |= Integer.MIN_VALUE;
        return this.owner.s(null, this);
    }
}
