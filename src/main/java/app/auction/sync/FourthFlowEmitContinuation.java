/*
 * Resume frame for MappingCollector.emit: each resumption records the value, sets the resumed flag
 * and calls emit(null, this), returning its result directly.
 */
package app.auction.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthFlowEmitContinuation extends ContinuationImpl {
    /**
     * Null until the first resumption writes it.
     */
    public Object result;
    public int resumeState;
    public final MappingCollector owner;

    public FourthFlowEmitContinuation(MappingCollector owner, Continuation completion) {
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
