/*
 * Resume frame for MappingCollector.emit: it records the value it is resumed with, flags the
 * resumption and calls emit again with a null value and this frame.
 */
package app.auction.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EighthFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final MappingCollector owner;

    public EighthFlowEmitContinuation(MappingCollector owner, Continuation completion) {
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
