/*
 * Suspended state for CalculationViewModel.runCalculation, keeping a list across suspension. On
 * resumption it stores the result, sets the sign bit of label and calls the static runCalculation
 * with the owner, null and itself.
 */
package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class PriceContinuation extends ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final CalculationViewModel this$0;

    public PriceContinuation(CalculationViewModel calculationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calculationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CalculationViewModel.runCalculation(this.this$0, null, this);
    }
}
