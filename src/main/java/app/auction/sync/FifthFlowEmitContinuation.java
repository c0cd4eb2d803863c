/*
 * Continuation for MappingCollector.emit: invokeSuspend stores the incoming result, sets the top
 * bit of resumeState and returns the outcome of emit(null, this).
 */
package app.auction.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final MappingCollector owner;

    public FifthFlowEmitContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        // super(completion) links the caller's continuation, which receives the final result.
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
