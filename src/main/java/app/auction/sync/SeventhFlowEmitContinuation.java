/*
 * Resume frame for AppEnvironment.isCountPositive, re-entered with a null first argument and this
 * frame each time the frame is resumed.
 */
package app.auction.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeventhFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public final AppEnvironment owner;
    public int resumeState;

    public SeventhFlowEmitContinuation(AppEnvironment owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit only, and the lower bits are left as they were.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.isCountPositive(null, this);
    }
}
