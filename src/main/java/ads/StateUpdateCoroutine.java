/*
 * Turns a numeric value arriving as a coroutine lambda argument into a state change on one of
 * twelve view-model or fragment types. A caller constructs one template instance with a target and
 * a kind. Each call to invoke then goes through create, which makes a fresh instance carrying the
 * value as a double in amount, and runs invokeSuspend on it at once. invokeSuspend switches on
 * kind again to pick the target's cast and action. Most branches pass a ValueUpdate to
 * applyUpdate, two rewrite one field of a MutableStateFlow value, and two also store the number
 * and may skip the update while a freeze flag is set.
 */
package ads;

import account.Account;
import androidx.lifecycle.ViewModel;
import balance.BalanceViewModel;
import booster.BoosterFragment;
import bosses.BossesFragment;
import city.CityViewModel;
import app.adapter.DashboardState;
import app.adapter.DashboardViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import logging.LogHolder;
import app.domain.MarketViewModel;
import profile.MyProfileFragment;
import profile.MyProfileState;
import task.TaskFragment;
import tournament.TournamentDetailsViewModel;
import trading.TradingViewModel;

// One suspend lambda shared by several view models; kind selects which one receives the new value.
public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the target type and action in create and invokeSuspend. Values 0 to 10 have their
     * own branch, and any other value falls to the default CityViewModel branch, which create
     * turns into kind 11. viewModel must be of the type that kind's branch casts to, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final ViewModel viewModel;

    /**
     * Set by create from the lambda argument after construction, then read by invokeSuspend. An
     * instance made directly by the constructor keeps 0.0 here, so only instances returned by
     * create carry the real value.
     */
    public double amount;
    /**
     * Passes arity 2 to SuspendLambda to match the two arguments of Function2, the value and the
     * continuation.
     */
    public StateUpdateCoroutine(ViewModel viewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                StateUpdateCoroutine data = new StateUpdateCoroutine((AdsViewModel) this.viewModel, continuation, 0);
                data.amount = ((Number) obj).doubleValue();
                return data;
            case 1:
                StateUpdateCoroutine data2 = new StateUpdateCoroutine((TradingViewModel) this.viewModel, continuation, 1);
                data2.amount = ((Number) obj).doubleValue();
                return data2;
            case 2:
                StateUpdateCoroutine data3 = new StateUpdateCoroutine((DashboardViewModel) this.viewModel, continuation, 2);
                data3.amount = ((Number) obj).doubleValue();
                return data3;
            case 3:
                StateUpdateCoroutine data4 = new StateUpdateCoroutine((Account) this.viewModel, continuation, 3);
                data4.amount = ((Number) obj).doubleValue();
                return data4;
            case 4:
                StateUpdateCoroutine data5 = new StateUpdateCoroutine((TournamentDetailsViewModel) this.viewModel, continuation, 4);
                data5.amount = ((Number) obj).doubleValue();
                return data5;
            case 5:
                StateUpdateCoroutine data6 = new StateUpdateCoroutine((BalanceViewModel) this.viewModel, continuation, 5);
                data6.amount = ((Number) obj).doubleValue();
                return data6;
            case 6:
                StateUpdateCoroutine data7 = new StateUpdateCoroutine((MyProfileFragment) this.viewModel, continuation, 6);
                data7.amount = ((Number) obj).doubleValue();
                return data7;
            case 7:
                StateUpdateCoroutine data8 = new StateUpdateCoroutine((BossesFragment) this.viewModel, continuation, 7);
                data8.amount = ((Number) obj).doubleValue();
                return data8;
            case 8:
                StateUpdateCoroutine data9 = new StateUpdateCoroutine((TaskFragment) this.viewModel, continuation, 8);
                data9.amount = ((Number) obj).doubleValue();
                return data9;
            case 9:
                StateUpdateCoroutine data10 = new StateUpdateCoroutine((BoosterFragment) this.viewModel, continuation, 9);
                data10.amount = ((Number) obj).doubleValue();
                return data10;
            case 10:
                StateUpdateCoroutine data11 = new StateUpdateCoroutine((MarketViewModel) this.viewModel, continuation, 10);
                data11.amount = ((Number) obj).doubleValue();
                return data11;
            default:
                StateUpdateCoroutine data12 = new StateUpdateCoroutine((CityViewModel) this.viewModel, continuation, 11);
                data12.amount = ((Number) obj).doubleValue();
                return data12;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                double dDoubleValue = ((Number) obj).doubleValue();
                Continuation continuation = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue), continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                double dDoubleValue2 = ((Number) obj).doubleValue();
                Continuation continuation2 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue2), continuation2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                double dDoubleValue3 = ((Number) obj).doubleValue();
                Continuation continuation3 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue3), continuation3)).invokeSuspend(Unit.INSTANCE);
            case 3:
                double dDoubleValue4 = ((Number) obj).doubleValue();
                Continuation continuation4 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue4), continuation4)).invokeSuspend(Unit.INSTANCE);
            case 4:
                double dDoubleValue5 = ((Number) obj).doubleValue();
                Continuation continuation5 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue5), continuation5)).invokeSuspend(Unit.INSTANCE);
            case 5:
                double dDoubleValue6 = ((Number) obj).doubleValue();
                Continuation continuation6 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue6), continuation6)).invokeSuspend(Unit.INSTANCE);
            case 6:
                double dDoubleValue7 = ((Number) obj).doubleValue();
                Continuation continuation7 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue7), continuation7)).invokeSuspend(Unit.INSTANCE);
            case 7:
                double dDoubleValue8 = ((Number) obj).doubleValue();
                Continuation continuation8 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue8), continuation8)).invokeSuspend(Unit.INSTANCE);
            case 8:
                double dDoubleValue9 = ((Number) obj).doubleValue();
                Continuation continuation9 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue9), continuation9)).invokeSuspend(Unit.INSTANCE);
            case 9:
                double dDoubleValue10 = ((Number) obj).doubleValue();
                Continuation continuation10 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue10), continuation10)).invokeSuspend(Unit.INSTANCE);
            case 10:
                double dDoubleValue11 = ((Number) obj).doubleValue();
                Continuation continuation11 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue11), continuation11)).invokeSuspend(Unit.INSTANCE);
            default:
                double dDoubleValue12 = ((Number) obj).doubleValue();
                Continuation continuation12 = (Continuation) obj2;
                return ((StateUpdateCoroutine) create(Double.valueOf(dDoubleValue12), continuation12)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Tag used only by the kind 0 branch.
        int i = 0;
        switch (this.kind) {
            case 0:
                // Rethrows if the resume value is a failed Result; the Unit passed by invoke goes
                // straight through.
                ResultKt.throwOnFailure(obj);
                double d = this.amount;
                AdsViewModel adsViewModel = (AdsViewModel) this.viewModel;
                // The second ValueUpdate argument is not always equal to kind. Kinds 0, 1, 3, 7,
                // 8, 9 and 10 pass their own number, while kind 4 passes 5, kind 5 passes 6, and
                // the default branch passes 12.
                adsViewModel.applyUpdate(new ValueUpdate(d, i));
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                double d2 = this.amount;
                TradingViewModel tradingViewModel = (TradingViewModel) this.viewModel;
                tradingViewModel.applyUpdate(new ValueUpdate(d2, 1));
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                double d3 = this.amount;
                // Reads the state and builds a copy with the third argument set to amount
                // truncated to int, so 12.9 becomes 12 and -3.7 becomes -3. compareAndSet is
                // retried until no other writer has changed the state between the read and the
                // write.
                MutableStateFlow stateFlow = ((DashboardViewModel) this.viewModel).mutableState;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, DashboardState.copy((DashboardState) value, false, false, (int) d3, 0.0d, 0.0d, 0.0d, 0.0d, null, false, null, 0.0f, null, null, 0, 65531)));
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                double d4 = this.amount;
                ((Account) this.viewModel).applyUpdate(new ValueUpdate(d4, 3));
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                double d5 = this.amount;
                ((TournamentDetailsViewModel) this.viewModel).applyUpdate(new ValueUpdate(d5, 5));
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                double d6 = this.amount;
                BalanceViewModel balanceViewModel = (BalanceViewModel) this.viewModel;
                // The balance is stored on every call, even while frozen; only the applyUpdate
                // call is skipped when the flag is set. The long cast truncates, and a NaN amount
                // becomes 0.
                balanceViewModel.coinsBalance = (long) d6;
                // Reads the Boolean behind the first delegated property through its delegate.
                if (!((Boolean) balanceViewModel.balanceFreezedDelegate.getValue(balanceViewModel, BalanceViewModel.$$delegatedProperties[0])).booleanValue()) {
                    balanceViewModel.applyUpdate(new ValueUpdate(d6, 6));
                }
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                double d7 = this.amount;
                // Uses the same compare-and-set retry loop as kind 2, here putting amount
                // truncated to long into the fifth argument of MyProfileState.copy, so 1500.75
                // becomes 1500.
                MutableStateFlow stateFlow2 = ((MyProfileFragment) this.viewModel).state;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value2, MyProfileState.copy((MyProfileState) value2, false, 0.0d, 0.0d, null, (long) d7, 0L, null, 0.0f, null, null, 0, 8175)));
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                double d8 = this.amount;
                ((BossesFragment) this.viewModel).applyUpdate(new ValueUpdate(d8, 7));
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                double d9 = this.amount;
                TaskFragment taskFragment = (TaskFragment) this.viewModel;
                // Logs through the shared LogHolder instance with no arguments before the update
                // is applied.
                LogHolder.instance.g(new Object[0]);
                taskFragment.applyUpdate(new ValueUpdate(d9, 8));
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(obj);
                double d10 = this.amount;
                BoosterFragment boosterFragment = (BoosterFragment) this.viewModel;
                // As in kind 5, startTime takes amount truncated to long on every call, and the
                // update is skipped only while the flag read from the first delegated property is
                // true.
                boosterFragment.startTime = (long) d10;
                if (!((Boolean) boosterFragment.freezeDelegate.getValue(boosterFragment, BoosterFragment.$$delegatedProperties[0])).booleanValue()) {
                    boosterFragment.applyUpdate(new ValueUpdate(d10, 9));
                }
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                double d11 = this.amount;
                ((MarketViewModel) this.viewModel).applyUpdate(new ValueUpdate(d11, 10));
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 10 lands here and treats viewModel as a CityViewModel.
                ResultKt.throwOnFailure(obj);
                double d12 = this.amount;
                ((CityViewModel) this.viewModel).applyUpdate(new ValueUpdate(d12, 12));
                return Unit.INSTANCE;
        }
    }
}
