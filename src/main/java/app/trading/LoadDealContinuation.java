/*
 * Suspended state for DealsService.loadLastDeal, holding an Order, a DealsService, a Balance and
 * an int. On resumption it saves the result, sets the sign bit of label and re-enters loadLastDeal
 * with null and itself.
 */
package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import orders.Order;
import summary.Balance;

public final class LoadDealContinuation extends ContinuationImpl {
    public Order L$0;
    public DealsService L$1;
    public Balance L$2;
    public int I$0;
    public Object result;
    public int label;
    public final DealsService this$0;

    public LoadDealContinuation(DealsService dealsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dealsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadLastDeal(null, this);
    }
}
