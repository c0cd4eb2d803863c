package app.auction.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for MappingCollector.emit. It saves no locals besides result, so nothing else survives a
 * suspension.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    // Field: Stores the return value of the last suspend function call.
    public Object result;

    // Field: Tracks the current state of execution.
    public int resumeState;

    // Field: Reference to the enclosing object (MappingCollector).
    public final MappingCollector owner;

    /**
     * completion is the caller's continuation, resumed once emit finishes or fails.
     */
    public FlowEmitContinuation(MappingCollector owner, Continuation completion) {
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
