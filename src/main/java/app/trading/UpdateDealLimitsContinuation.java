/*
 * Suspended state for the static DealsService.removeClosedDeal, holding two DealItem values, a
 * vv.d_2 and a list across suspension. On resumption it saves the result, sets the sign bit of
 * label and calls removeClosedDeal with the owner, null and itself.
 */
package app.trading;

import app.selvovo.com.domain.models.DealItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class UpdateDealLimitsContinuation extends ContinuationImpl {
    public DealItem L$0;
    public vv.d_2 L$1;
    public DealItem L$2;
    public List L$3;
    public Object result;
    public int label;
    public final DealsService this$0;

    public UpdateDealLimitsContinuation(DealsService dealsService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dealsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DealsService.removeClosedDeal(this.this$0, null, this);
    }
}
