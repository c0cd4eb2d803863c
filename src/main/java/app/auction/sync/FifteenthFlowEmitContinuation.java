/*
 * Resume frame for UiStateCollector.emit that saves only the resumed value and a state word, then
 * re-enters emit with a null value and itself.
 */
package app.auction.sync;

import certificates.UiStateCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifteenthFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    /**
     * Fixed at construction, so the frame always resumes the collector passed to the constructor.
     */
    public final UiStateCollector owner;

    public FifteenthFlowEmitContinuation(UiStateCollector owner, Continuation completion) {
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
