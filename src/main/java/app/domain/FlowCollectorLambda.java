/*
 * One suspend lambda class serves three flow collectors for MarketViewModel, and the variant index
 * passed to the constructor picks which one. The coroutine machinery calls invoke with an emitted
 * value and a continuation. invoke calls create to build a new instance of the same variant that
 * holds that value in argument, and then runs invokeSuspend on it. Variant 0 applies a state
 * snapshot, variant 1 reacts to market events, and any other variant reloads on data updates while
 * the view model is refreshing. No branch suspends, so every call either throws or returns Unit.
 */
package app.domain;

import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import market.MarketEvent;
import market.MarketResult;

import mv.g0_2;

import state.StateSnapshot;

import updates.BalanceChanges;
import updates.CurrencyListChanges;
import updates.DataUpdate;
import updates.LeaderboardChanges;
import updates.MarketChanges;
import updates.PortfolioChanges;
import updates.UserChanges;

public final class FlowCollectorLambda extends SuspendLambda implements Function2 {
    /**
     * Holds the emitted value. create sets it right after construction and invokeSuspend casts it
     * to the variant's type, so it is null on an instance that only the constructor has built.
     */
    public Object argument;
    /**
     * 0 handles StateSnapshot and 1 handles MarketResult. Every other value, negatives included,
     * takes the DataUpdate branch in create, invoke and invokeSuspend.
     */
    public final int variant;
    public final MarketViewModel viewModel;

    public FlowCollectorLambda(MarketViewModel marketViewModel, Continuation continuation, int i) {
        // Arity 2 matches Function2: the emitted value plus the continuation.
        super(2, continuation);
        variant = i;
        viewModel = marketViewModel;
    }

    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    FlowCollectorLambda lambda = new FlowCollectorLambda(viewModel, continuation, 0);
                    lambda.argument = argument;
                    return lambda;
                }
            case 1:
                {
                    FlowCollectorLambda lambda = new FlowCollectorLambda(viewModel, continuation, 1);
                    lambda.argument = argument;
                    return lambda;
                }
            default:
                {
                    FlowCollectorLambda lambda = new FlowCollectorLambda(viewModel, continuation, 2);
                    lambda.argument = argument;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                return ((FlowCollectorLambda) create((StateSnapshot) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FlowCollectorLambda) create((MarketResult) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlowCollectorLambda) create((DataUpdate) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int variant = this.variant;
        MarketViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    StateSnapshot snapshot = (StateSnapshot) this.argument;
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows when the resumed value carries a failure, so a
                    // failed resumption never reaches the view model.
                    ResultKt.throwOnFailure(o);
                    // The snapshot is wrapped in a StateReducerLambda of kind 0 and applied
                    // through updateState instead of writing the state directly.
                    viewModel.updateState(new StateReducerLambda(snapshot, 0));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MarketResult marketResult = (MarketResult) this.argument;
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(o);
                    // Only MarketEvent results lead to the call below. Any other MarketResult is
                    // ignored and the collector just returns Unit.
                    if (marketResult instanceof MarketEvent) {
                        g0_2.D(ViewModelKt.getViewModelScope(viewModel), null, null, new MarketViewModelCoroutine(viewModel, null, 3), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    DataUpdate update = (DataUpdate) this.argument;
                    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(o);
                    Unit result;
                    // While refreshing is false, every update is dropped before any type check.
                    // Even an unknown DataUpdate subtype then passes without an error.
                    if (!viewModel.refreshing) {
                        result = Unit.INSTANCE;
                    } else {
                        // Every known kind of update triggers a reload; anything else is an exhaustive-when failure.
                        if (!(update instanceof LeaderboardChanges) && !(update instanceof MarketChanges) && !(update instanceof PortfolioChanges)
                                && !(update instanceof BalanceChanges) && !(update instanceof UserChanges) && !(update instanceof CurrencyListChanges)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // One reload per matching update: six updates arriving while refreshing is
                        // true trigger six reloads.
                        viewModel.reload();
                        result = Unit.INSTANCE;
                    }
                    return result;
                }
        }
    }
}
