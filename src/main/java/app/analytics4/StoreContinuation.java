/*
 * Resume state for ShopController.reportAttemptFinished, keeping a QueueItem; on resume it records
 * the value and calls reportAttemptFinished again with itself.
 */
package app.analytics4;

import coroutine.ContinuationBase;

public final class StoreContinuation extends ContinuationBase {
    public QueueItem L$0;
    public Object result;
    public int label;
    public final ShopController this$0;

    public StoreContinuation(ShopController shopController, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = shopController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reportAttemptFinished(null, this);
    }
}
