/*
 * Resume state for CalculationViewModel.sync. invokeSuspend records the incoming result, sets the
 * sign bit of label and calls sync with null as the first argument and this object as the
 * continuation.
 */
package app.trading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalculationViewModel this$0;

    public ClockContinuation(CalculationViewModel calculationViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = calculationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, this);
    }
}
