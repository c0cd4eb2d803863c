/*
 * Resume frame for UiStateCollector.emit that saves the resumed value, sets the resumed flag and
 * calls emit with a null value and this frame.
 */
package app.auction.sync;

import certificates.UiStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NinthFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final UiStateCollector owner;

    public NinthFlowEmitContinuation(UiStateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        // Returns emit's result unchanged to whoever resumed the frame.
        return this.owner.emit(null, this);
    }
}
