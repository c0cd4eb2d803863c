/*
 * Resume frame for MappingCollector.emit that records the resumed value, flags the frame and calls
 * emit with a null value and itself, returning that result.
 */
package app.auction.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SixthFlowEmitContinuation extends ContinuationImpl {
    /**
     * Null until the first resumption.
     */
    public Object result;
    public int resumeState;
    public final MappingCollector owner;

    public SixthFlowEmitContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
