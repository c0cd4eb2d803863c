/*
 * Holds the state of a paused EventStub.markAdViewed call, which is a RewardRequestBuilder and two
 * strings. When resumed, it calls markAdViewed again with two nulls and itself.
 */
package app.rpc2;

import app.rewards.RewardRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for EventStub.markAdViewed.
 */
public final class ResumeApplyE extends ContinuationImpl {

    public final EventStub outer;

    public ResumeApplyE(EventStub eventStub, ContinuationImpl continuationC) {
        super(continuationC);
        this.outer = eventStub;
    }

    public RewardRequestBuilder resultArg;
    public String stringArg;
    public String stringArg2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object param1) {
        this.result = param1;
        // Only the top bit is set, so label 1 becomes 0x80000001 and the lower bits stay as they
        // were.
        this.label |= 0x80000000;
        return outer.markAdViewed(null, null, this);
    }

}
