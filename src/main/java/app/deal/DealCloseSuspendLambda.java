/*
 * A two-argument suspend lambda that takes a Boolean and writes it into
 * DealCloseViewModel.mutableState. Mode 0 places the Boolean in the canClick argument of
 * DealState.copy, and mode 1 places it in the canInput argument. invoke makes a fresh instance
 * through create and runs invokeSuspend at once, which finishes without suspending and returns
 * Unit.
 */
package app.deal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.flow3.s1_2;

public final class DealCloseSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final int mode;
    /**
     * The Boolean argument, copied here by create so each run reads its own value.
     */
    public boolean Z$0;
    public final DealCloseViewModel viewModel;

    public DealCloseSuspendLambda(DealCloseViewModel dealCloseViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.viewModel = dealCloseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any mode other than 0 yields a mode-1 instance, so runs of that copy take the canInput
        // branch.
        switch (this.mode) {
            case 0:
                DealCloseSuspendLambda dealCloseSuspendLambda = new DealCloseSuspendLambda(this.viewModel, continuation, 0);
                dealCloseSuspendLambda.Z$0 = ((Boolean) obj).booleanValue();
                return dealCloseSuspendLambda;
            default:
                DealCloseSuspendLambda dealCloseSuspendLambda2 = new DealCloseSuspendLambda(this.viewModel, continuation, 1);
                dealCloseSuspendLambda2.Z$0 = ((Boolean) obj).booleanValue();
                return dealCloseSuspendLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Both branches do the same thing; the mode already chosen in create decides which
                // state argument invokeSuspend sets.
                return ((DealCloseSuspendLambda) create(((Boolean) obj).booleanValue(), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DealCloseSuspendLambda) create(((Boolean) obj).booleanValue(), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s1_2 state;
        Object value;
        DealState dealStateCopy;
        switch (this.mode) {
            case 0:
                boolean canClick = this.Z$0;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if obj carries one, before any state is touched.
                kotlin.ResultKt.throwOnFailure(obj);
                state = this.viewModel.mutableState;
                // Re-reads the state and rebuilds the copy until state.i accepts the value read
                // together with its copy.
                do {
                    value = state.getValue();
                    dealStateCopy = DealState.copy((DealState) value, false, null, 0L, 0L, 0L, 0L, 0.0, null, 0.0, canClick, false, 196607);
                } while (!state.i(value, dealStateCopy));
                break;
            default:
                boolean canInput = this.Z$0;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                state = this.viewModel.mutableState;
                // Same retry loop as mode 0, but the Boolean goes into the canInput argument.
                do {
                    value = state.getValue();
                    dealStateCopy = DealState.copy((DealState) value, false, null, 0L, 0L, 0L, 0L, 0.0, null, 0.0, false, canInput, 131071);
                } while (!state.i(value, dealStateCopy));
                break;
        }
        return Unit.INSTANCE;
    }
}
