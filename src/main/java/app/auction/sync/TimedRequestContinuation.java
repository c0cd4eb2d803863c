/*
 * Resume frame for AppGateway.updateRewardProgress that carries a long delay and a label, and
 * re-enters updateRewardProgress with null, 0L and itself.
 */
package app.auction.sync;

import app.dispatch.AppGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedRequestContinuation extends ContinuationImpl {
    public long delayMillis;
    public Object result;
    public String label;
    public int resumeState;
    public final AppGateway owner;

    public TimedRequestContinuation(AppGateway owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // The long argument is always 0L from here, not the saved delayMillis.
        return this.owner.updateRewardProgress(null, 0L, this);
    }
}
