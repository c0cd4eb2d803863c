/*
 * Suspended state for DealsService.loadDeals, holding a Portfolio, a Balance and an int. On
 * resumption it saves the result, sets the sign bit of label and calls loadDeals with three nulls,
 * 0 and itself.
 */
package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import summary.Balance;
import summary.Portfolio;

public final class RefreshTradeContinuation extends ContinuationImpl {
    public Portfolio L$0;
    public Balance L$1;
    public int I$0;
    public Object result;
    public int label;
    public final DealsService this$0;

    public RefreshTradeContinuation(DealsService dealsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dealsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDeals(null, null, null, 0, this);
    }
}
