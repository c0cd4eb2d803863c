package app.ui.dailybonus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BonusStatusContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public final DailyBonusViewModel viewModel;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the resumed value and set state's sign bit; the view model's onClaimFailed is re-entered
        // with null and false for its other arguments.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.onClaimFailed$selvovo(null, false, this);
    }

    public BonusStatusContinuation(DailyBonusViewModel dailyBonusViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = dailyBonusViewModel;
    }
}
