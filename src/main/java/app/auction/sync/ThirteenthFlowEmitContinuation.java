/*
 * Resume frame for TransformingFlow.emit that stores the resumed value, sets the sign bit of
 * resumeState and calls emit with a null value and itself.
 */
package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirteenthFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final TransformingFlow owner;

    public ThirteenthFlowEmitContinuation(TransformingFlow owner, Continuation completion) {
        super(completion);
        // super(completion) keeps the caller's continuation so that it receives the final outcome.
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
