/*
 * Keeps the state of a suspended ShopController.uploadBatch call, an EventBatch and an
 * IngestResponse among it, and re-enters uploadBatch with itself when resumed.
 */
package app.analytics4;

import coroutine.ContinuationBase;

public final class ApplyContinuation extends ContinuationBase {
    public EventBatch L$0;
    public IngestResponse L$1;
    public Object result;
    public int label;
    public final ShopController this$0;

    public ApplyContinuation(ShopController shopController, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = shopController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadBatch(null, null, this);
    }
}
