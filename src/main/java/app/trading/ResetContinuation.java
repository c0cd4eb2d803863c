/*
 * Suspended state for CalculationViewModel.resetState. On resumption it records the result, sets
 * the sign bit of label and calls resetState again with itself.
 */
package app.trading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalculationViewModel this$0;

    public ResetContinuation(CalculationViewModel calculationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = calculationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resetState(this);
    }
}
