/*
 * Suspended state for DealsService.loadOpenedDeals, holding an int, a list and the last delivered
 * result. On resumption it saves that result, sets the sign bit of label and calls loadOpenedDeals
 * again with itself.
 */
package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class CacheContinuation extends ContinuationImpl {
    public int I$0;
    public List L$0;
    public Object result;
    public int label;
    public final DealsService this$0;

    public CacheContinuation(DealsService dealsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dealsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadOpenedDeals(this);
    }
}
