/*
 * Suspended state for DealsService.processDealById. On resumption it stores the result, sets the
 * sign bit of label and calls processDealById again with null and itself.
 */
package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DealsService this$0;

    public FeedsContinuation(DealsService dealsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dealsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processDealById(null, this);
    }
}
