/*
 * Continuation for FloatAnimatable.animateToZero. Only owner is set at construction, and every
 * resume stores the result and calls animateToZero on that same owner, passing this object.
 */
package app.functions;

import app.delegate.FunctionDelegate;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ScrollContinuation extends ContinuationImpl {
    public final FloatAnimatable owner;
    public FloatAnimatable stateHolder;
    public FunctionDelegate flow;
    public Function0 block;
    public Object result;
    public int label;
    public float progress;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is added and the low bits are kept, so a label of 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToZero(null, null, this);
    }

    public ScrollContinuation(FloatAnimatable owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
