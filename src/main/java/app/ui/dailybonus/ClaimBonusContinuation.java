/*
 * Continuation for the view model's fetchStatus: resuming stores the incoming result, ORs
 * Integer.MIN_VALUE into state, and calls fetchStatus again with this object as its continuation.
 */
package app.ui.dailybonus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClaimBonusContinuation extends ContinuationImpl {
    public Object result;
    public final DailyBonusViewModel viewModel;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.fetchStatus(this);
    }

    public ClaimBonusContinuation(DailyBonusViewModel dailyBonusViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = dailyBonusViewModel;
    }
}
