package app.auction.sync;

import kotlinx.coroutines.flow.FlowCollector;
import certificates.UiStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for UiStateCollector.emit. Unlike the other emit frames, it also saves a collector, a
 * pending value and an index.
 */
public final class TenthFlowEmitContinuation extends ContinuationImpl {
    // Field: Stores the return value of the last suspend function call.
    public Object result;

    // Field: Tracks the current state of execution.
    public int resumeState;

    // Field: Reference to the enclosing UiStateCollector object.
    public final UiStateCollector owner;

    /**
     * cursor, pending and index survive the suspension. index is 0 in a new frame, and the
     * references are null.
     */
    public FlowCollector cursor;
    public Object pending;
    public int index;

    public TenthFlowEmitContinuation(UiStateCollector owner, Continuation completion) {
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
