/*
 * Continuation for DailyBonusViewModel.onClaimResult: on resumption it stores the result, sets the
 * sign bit of state and calls the static onClaimResult again with the same view model and itself.
 */
package app.ui.dailybonus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BonusRefreshContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public final DailyBonusViewModel viewModel;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return DailyBonusViewModel.onClaimResult(this.viewModel, this);
    }

    public BonusRefreshContinuation(DailyBonusViewModel dailyBonusViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = dailyBonusViewModel;
    }
}
