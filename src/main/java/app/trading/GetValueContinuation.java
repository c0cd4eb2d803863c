/*
 * Suspended state for DealsService.getDealsLimits, keeping a map and four ints across suspension.
 * On resumption it saves the result, sets the sign bit of label and calls getDealsLimits again
 * with itself.
 */
package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class GetValueContinuation extends ContinuationImpl {
    public Map L$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final DealsService this$0;

    public GetValueContinuation(DealsService dealsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dealsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getDealsLimits(this);
    }
}
