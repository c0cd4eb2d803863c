package animation;

import app.analytics4.ShopController;

import coroutines.Continuation2;

/**
 * Holds the suspended state of ShopController.applyComebackBonus between resumptions.
 */
public final class AnimationContinuation extends Continuation2 {
    public final ShopController animator;
    public double targetX;
    public double targetY;
    public long timestamp;
    public Object result;
    public int state;

    public AnimationContinuation(ShopController animator, Continuation2 continuation2) {
        super(continuation2);
        this.animator = animator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption, so the callee continues rather than
        // restarts.
        this.state |= Integer.MIN_VALUE;
        return this.animator.applyComebackBonus(0.0d, this);
    }
}
