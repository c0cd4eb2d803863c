/*
 * Continuation for ShopController.refreshState that keeps the resume value and label.
 */
package app.analytics4;

import coroutines.impl.ContinuationImpl;

public final class RetryStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShopController owner;

    public RetryStep(ShopController shopController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = shopController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption; refreshState is re-entered with this object as
        // its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshState(this);
    }
}
