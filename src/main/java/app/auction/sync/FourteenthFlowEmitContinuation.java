/*
 * Resume frame for TransformingFlow.emit: it keeps the resumed value and a state word and
 * re-enters emit with a null value and this frame.
 */
package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourteenthFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final TransformingFlow owner;

    public FourteenthFlowEmitContinuation(TransformingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Written before the flag and the call, so both are in place before emit runs.
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
