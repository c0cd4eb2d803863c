package app.auction.sync;

import app.flow.TransformingFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for TransformingFlow.emit. It saves no locals besides result, so nothing else survives a
 * suspension.
 */
public final class ThirdFlowEmitContinuation extends ContinuationImpl {
    // Field: Stores the return value of the last suspend function call.
    public Object result;

    // Field: Tracks the current state of execution.
    public int resumeState;

    // Field: Reference to the enclosing TransformingFlow object.
    public final TransformingFlow owner;

    /**
     * owner is final and set once, so every resumed emit runs on the same TransformingFlow.
     */
    public ThirdFlowEmitContinuation(TransformingFlow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Store result from previous suspension point.
        this.result = result;

        // Update resume state (the sign bit marks a resumed call).
        this.resumeState |= Integer.MIN_VALUE;

        // Re-enter emit with this continuation.
        return this.owner.emit(null, this);
    }
}
