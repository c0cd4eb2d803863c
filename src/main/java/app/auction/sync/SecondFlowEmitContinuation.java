/*
 * Resume frame for MappingCollector.emit: invokeSuspend saves the resumed value, sets the sign bit
 * of resumeState and returns emit(null, this) unchanged.
 */
package app.auction.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final MappingCollector owner;

    /**
     * The completion is handed to the superclass, which passes the final result on to it.
     */
    public SecondFlowEmitContinuation(MappingCollector owner, Continuation completion) {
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
