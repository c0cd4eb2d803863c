/*
 * Suspended state for DealsService.buy, keeping two longs, a boolean and three ints across
 * suspension. On resumption it stores the result, sets the sign bit of label and calls buy with
 * null and itself.
 */
package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvestContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final DealsService this$0;

    public InvestContinuation(DealsService dealsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dealsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buy(null, this);
    }
}
