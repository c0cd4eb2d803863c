/*
 * Continuation for ShopController.uploadEvents that saves an EventBatch, a key, the resume value
 * and the label.
 */
package app.analytics4;

import coroutines.impl.ContinuationImpl;

public final class PendingStep extends ContinuationImpl {
    public EventBatch route;
    public String key;
    public Object result;
    public int label;
    public final ShopController owner;

    public PendingStep(ShopController shopController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = shopController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit marks a resumption; uploadEvents is then re-entered with two null
        // arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadEvents(null, null, this);
    }
}
