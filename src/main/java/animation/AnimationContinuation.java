/*
 * Holds the suspended state of ShopController.applyComebackBonus. When resumed, invokeSuspend
 * stores the incoming result, flags state and calls applyComebackBonus again, passing this
 * continuation back in. The targetX, targetY and timestamp fields are not touched here.
 */
package animation;

import app.analytics4.ShopController;

import kotlin.coroutines.Continuation;

public final class AnimationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ShopController animator;
    public double targetX;
    public double targetY;
    public long timestamp;
    public Object result;
    public int state;

    public AnimationContinuation(ShopController animator, Continuation continuation2) {
        super(continuation2);
        this.animator = animator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of state are
        // kept as they were.
        this.state |= Integer.MIN_VALUE;
        return this.animator.applyComebackBonus(0.0d, this);
    }
}
