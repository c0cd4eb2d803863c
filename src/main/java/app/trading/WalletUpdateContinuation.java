/*
 * Suspended state for the static CalculationViewModel.handleUserEvent, keeping a list and a
 * DealDelta across suspension. On resumption it stores the result, sets the sign bit of label and
 * re-enters with the owner, null and itself.
 */
package app.trading;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class WalletUpdateContinuation extends ContinuationImpl {
    public List L$0;
    public DealDelta L$1;
    public Object result;
    public int label;
    public final CalculationViewModel this$0;

    public WalletUpdateContinuation(CalculationViewModel calculationViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = calculationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CalculationViewModel.handleUserEvent(this.this$0, null, this);
    }
}
