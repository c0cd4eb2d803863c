/*
 * Continuation for ShopController.markContractBlocked that keeps a boxed timestamp, which may be
 * null, plus the resume value and label.
 */
package app.analytics4;

import coroutines.impl.ContinuationImpl;

public final class LongStep extends ContinuationImpl {
    public Long timestamp;
    public Object result;
    public int label;
    public final ShopController owner;

    public LongStep(ShopController shopController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = shopController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit flags a resumption before markContractBlocked is re-entered
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.markContractBlocked(this);
    }
}
