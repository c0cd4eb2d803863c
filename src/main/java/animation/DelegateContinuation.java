package animation;

import coroutines.Continuation2;

/**
 * Holds the suspended state of ShowComebackBonusUseCase.shouldShowBonus between resumptions.
 */
public final class DelegateContinuation extends Continuation2 {
    public final ShowComebackBonusUseCase owner;
    public Object result;
    public int state;

    public DelegateContinuation(ShowComebackBonusUseCase owner2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so shouldShowBonus reuses this object.
        this.state |= Integer.MIN_VALUE;
        return this.owner.shouldShowBonus(this);
    }
}
