/*
 * Holds the suspended state of MultiPurposeHolder.computeComebackBonus. On resume it stores the
 * result, flags state and re-enters computeComebackBonus with this continuation.
 */
package animation;

import kotlin.coroutines.Continuation;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MultiPurposeHolder owner;
    public Object result;
    public int state;

    public StepContinuation(MultiPurposeHolder owner2, Continuation continuation2) {
        super(continuation2);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.computeComebackBonus(this);
    }
}
