/*
 * Holds the suspended state of ShowComebackBonusUseCase.shouldShowBonus. On resume it stores the
 * result, flags state and re-enters shouldShowBonus with this continuation.
 */
package animation;

import kotlin.coroutines.Continuation;

public final class DelegateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ShowComebackBonusUseCase owner;
    public Object result;
    public int state;

    public DelegateContinuation(ShowComebackBonusUseCase owner2, Continuation continuation2) {
        super(continuation2);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.shouldShowBonus(this);
    }
}
