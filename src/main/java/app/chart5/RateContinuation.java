/*
 * Keeps the suspended state of TradingViewModel.ensureBalance (an amount, the last result and the
 * label) between suspensions. On resumption it stores the result and calls the static
 * ensureBalance again, passing 0.0 and this object.
 */
package app.chart5;

import continuations.ContinuationImpl;

public final class RateContinuation extends ContinuationImpl {
    public double amount;
    public Object result;
    public int label;
    public final TradingViewModel viewModel;

    public RateContinuation(TradingViewModel tradingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = tradingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption through this continuation.
        this.label |= Integer.MIN_VALUE;
        return TradingViewModel.ensureBalance(this.viewModel, 0.0d, this);
    }
}
