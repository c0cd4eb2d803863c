/*
 * Suspended state for the static CalculationViewModel.post. On resumption it records the delivered
 * result, sets the sign bit of label and calls post with the owning view model, null and itself.
 */
package app.trading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PriceSummaryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalculationViewModel this$0;

    public PriceSummaryContinuation(CalculationViewModel calculationViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = calculationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CalculationViewModel.post(this.this$0, null, this);
    }
}
