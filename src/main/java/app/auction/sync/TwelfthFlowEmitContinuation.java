/*
 * Resume frame for TransformingFlow.emit: each resumption records the value, flags the frame and
 * calls emit with a null value and itself.
 */
package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwelfthFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final TransformingFlow owner;

    public TwelfthFlowEmitContinuation(TransformingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // emit's return value goes straight back to whoever resumed the frame.
        return this.owner.emit(null, this);
    }
}
