/*
 * Suspend lambda of two arguments that hands collected values to the daily-bonus view model, with
 * mode choosing a bonus-list branch or a balance branch. invoke builds a fresh copy through create
 * holding the argument, then runs invokeSuspend at once. Neither branch suspends, so each call
 * returns Unit after updating owner state.
 */
package app.bonus.daily;

import ads.AmountUpdate;

import app.selvovo.game.AppBalance;

import app.investing.ResultMapper;

import logging.LogHolder;

import com.google.android.material.button.AppLogger;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DailyBonusCollectCoroutine extends SuspendLambda implements Function2 {

    // The lambda's argument: the bonus list (mode 0) or the balance (other modes)
    public Object result;

    /**
     * 0 selects the bonus-list branch; every other value selects the balance branch.
     */
    public final int mode;

    /**
     * View model whose timer, state, balance and freeze flag the branches read or update.
     */
    public final DailyBonusesViewModel owner;

    public DailyBonusCollectCoroutine(DailyBonusesViewModel viewModel, Continuation continuation, int mode) {
        super(2, continuation);

        this.mode = mode;
        this.owner = viewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object result, @NotNull Continuation<?> completion) {
        // Copies keep mode 0 as 0 and turn any other mode into 1, which invokeSuspend still treats
        // as the balance branch.
        switch (mode) {
            case 0:
                DailyBonusCollectCoroutine coroutine = new DailyBonusCollectCoroutine(owner, completion, 0);
                coroutine.result = result;
                return coroutine;

            default:
                DailyBonusCollectCoroutine coroutine1 = new DailyBonusCollectCoroutine(owner, completion, 1);
                coroutine1.result = result;
                return coroutine1;
        }
    }

    @Override
    @Nullable
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0:
                return ((DailyBonusCollectCoroutine) create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

            default:
                return ((DailyBonusCollectCoroutine) create((AppBalance) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        switch (mode) {
            case 0:
                List list = (List) this.result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Rethrows if the incoming result is a failure, before the owner is touched.
                ResultKt.throwOnFailure(result);

                // Refreshes the owner's timer first, then pushes state built from the list.
                DailyBonusesViewModel.updateTimer(owner);
                owner.updateState(new ResultMapper(list, 5));

                return Unit.INSTANCE;

            default:
                AppBalance userBalance = (AppBalance) this.result;
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);

                // The balance is stored on the owner whether or not the freeze flag blocks the
                // state update below.
                owner.lastBalance = (long) userBalance.availableBalance;

                // While the first delegated property reads true, the balance is recorded but
                // neither logged nor published as state.
                if (!((Boolean) owner.freezeDelegate.getValue(owner, DailyBonusesViewModel.delegates[0])).booleanValue()) {
                    Object[] args = new Object[0];
                    AppLogger appLogger = LogHolder.logger;

                    appLogger.getClass();
                    AppLogger.log(args);

                    owner.updateState(new AmountUpdate(userBalance, 9));
                }

                return Unit.INSTANCE;
        }
    }
}
