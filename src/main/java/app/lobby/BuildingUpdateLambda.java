/*
 * Coroutine body shared by several lobby flow collectors. Each collected value goes through
 * invoke, which calls create to build a fresh instance holding that value in arg, and then runs
 * invokeSuspend on the branch picked by variant. The branches act on the owning LobbyViewModel:
 * they launch further work in its viewModelScope, change its offset counters, rewrite its uiState,
 * or call buildActions to refresh its actions. No branch suspends, so each one returns Unit
 * straight away.
 */
package app.lobby;

import androidx.lifecycle.ViewModelKt;

import bonus.DailyBonus;
import bonus.BonusDayStatus;
import app.challenge2.ChallengeProgress;
import app.coroutines.EmpireState;
import app.appevents.SignedInAppEvent;
import app.event.UiEvent;
import level.UserLevelInfo;
import app.marketplace.rewards.MoneyTotal;

import java.util.Objects;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

// The variant selects which of the collector bodies below runs.
public final class BuildingUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Value collected for this run. Only create sets it, so each emission gets its own instance
     * and its own arg.
     */
    public Object arg;
    public final int variant;
    public final LobbyViewModel owner;
    /**
     * resultSource becomes variant, and super(2, ...) declares the two-argument arity that
     * Function2 needs.
     */
    public BuildingUpdateLambda(LobbyViewModel owner, Continuation completion, int resultSource) {
        super(2, completion);
        this.variant = resultSource;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object v, Continuation completion) {
        // Each case copies its own variant into the new instance. The default case always writes
        // 6, so any variant above 5 becomes 6 in the copy.
        switch (this.variant) {
            case 0:
                BuildingUpdateLambda created = new BuildingUpdateLambda(this.owner, completion, 0);
                created.arg = v;
                return created;
            case 1:
                BuildingUpdateLambda created2 = new BuildingUpdateLambda(this.owner, completion, 1);
                created2.arg = v;
                return created2;
            case 2:
                BuildingUpdateLambda created3 = new BuildingUpdateLambda(this.owner, completion, 2);
                created3.arg = v;
                return created3;
            case 3:
                BuildingUpdateLambda created4 = new BuildingUpdateLambda(this.owner, completion, 3);
                created4.arg = v;
                return created4;
            case 4:
                BuildingUpdateLambda created5 = new BuildingUpdateLambda(this.owner, completion, 4);
                created5.arg = v;
                return created5;
            case 5:
                BuildingUpdateLambda created6 = new BuildingUpdateLambda(this.owner, completion, 5);
                created6.arg = v;
                return created6;
            default:
                BuildingUpdateLambda created7 = new BuildingUpdateLambda(this.owner, completion, 6);
                created7.arg = v;
                return created7;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts fix the expected type of p1 for each variant, and a value of the wrong type
        // fails with ClassCastException before the body runs. Variant 3 accepts any object.
        switch (this.variant) {
            case 0:
                return ((BuildingUpdateLambda) create(((List) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BuildingUpdateLambda) create(((ChallengeProgress) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BuildingUpdateLambda) create(((UiEvent) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BuildingUpdateLambda) create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BuildingUpdateLambda) create(((EmpireState) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BuildingUpdateLambda) create(((UserLevelInfo) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BuildingUpdateLambda) create(((CoroutineScope) p1), ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        switch (this.variant) {
            case 0:
                // Finds the first day whose status is CURRENT_COMPLETE. If the second day is the
                // first such day, index stops at 1 and found becomes 1. An empty list, or a list
                // with no such day, leaves found at -1.
                List<DailyBonus> list = (List<DailyBonus>) arg;
                Iterator<DailyBonus> itr = list.iterator();
                int index = 0;
                int found = -1;
                while (itr.hasNext()) {
                    DailyBonus day = itr.next();
                    if (day.getStatus() == BonusDayStatus.CURRENT_COMPLETE) {
                        found = index;
                        break;
                    } else {
                        index++;
                    }
                }
                logging.LogHolder.logger.g(new Object[0]);
                boolean rentMoney = false;
                if (found != -1) {
                    rentMoney = ((DailyBonus) list.get(found)).getStatus() == BonusDayStatus.ADVIEW;
                }

                logging.LogHolder.logger.g();
                CollectionsKt.joinToString((Iterable) list, ", ", "", "", -1, "...", null);

                logging.LogHolder.logger.g();
                // Launches TelegramAndTimeSyncLambda variant 1 in the owner's viewModelScope only
                // when a day was found and rentMoney is false. The launch is fire-and-forget, so
                // this collector returns without waiting for it.
                if (found != -1 && !rentMoney) {
                    logging.LogHolder.logger.g();
                    LobbyViewModel.Companion companion = LobbyViewModel.Companion;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new TelegramAndTimeSyncLambda(this.owner, null, 1));
                }
                return Unit.INSTANCE;
            case 1:
                ChallengeProgress challengeProgress = (ChallengeProgress) arg;
                Objects.toString(challengeProgress);
                logging.LogHolder.logger.g(new Object[0]);

                // Only a completed challenge moves the offset up by one, for example from 4 to 5.
                // buildActions runs after the update so the rebuild sees the new offset.
                if (challengeProgress.isComplete()) {
                    LobbyViewModel.updateOffset(this.owner, this.owner.getOffset() + 1);
                    LobbyViewModel.buildActions(this.owner);
                }

                return Unit.INSTANCE;
            case 2:
                UiEvent uiEvent = (UiEvent) arg;
                // Compares by identity against the singleton, so every other UiEvent is ignored.
                if (uiEvent == SignedInAppEvent.INSTANCE) {
                    LobbyViewModel.Companion companion = LobbyViewModel.Companion;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ViewModelSuspendLambda(this.owner, null, 7));
                }
                return Unit.INSTANCE;
            case 3:
                Object rewardState = arg;
                // Only a MoneyTotal value launches ViewModelSuspendLambda variant 29. Any other
                // reward state is ignored.
                if (rewardState instanceof MoneyTotal) {
                    LobbyViewModel.Companion companion = LobbyViewModel.Companion;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ViewModelSuspendLambda(this.owner, null, 29));
                }
                return Unit.INSTANCE;
            case 4:
                EmpireState empireState = (EmpireState) arg;
                // When the count matches the stored extraOffset, the state write is skipped.
                if (this.owner.getExtraOffset() != empireState.getCount()) {
                    this.owner.setExtraOffset(empireState.getCount());
                    MutableStateFlow stateFlow = this.owner.getUiState();
                    Object compressedBalance;
                    // compareAndSet loop: it rereads uiState and retries until no other writer has
                    // changed it in between, so concurrent updates are not lost. The copy stores
                    // offset plus count, so offset 3 and count 2 give 5.
                    do {
                        compressedBalance = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(compressedBalance, UserState.copy((UserState) compressedBalance, null, false, false, false, false, null, null, 0.0f, 0.0d, 0, owner.getOffset() + empireState.getCount(), 1023)));
                }
                // Runs on every EmpireState emission, even when the count did not change.
                LobbyViewModel.buildActions(this.owner);
                return Unit.INSTANCE;
            case 5:
                UserLevelInfo userLevelInfo = (UserLevelInfo) arg;
                MutableStateFlow levelFlow = owner.getUiState();
                Object currentBalance;
                // Same retry loop. It writes the boxed current level and the progress from
                // userLevelInfo into a copy of the current UserState.
                do {
                    currentBalance = levelFlow.getValue();
                } while (!levelFlow.compareAndSet(currentBalance, UserState.copy((UserState) currentBalance, null, false, false, false, false, null, new Integer(userLevelInfo.currentLevel), userLevelInfo.progress, 0.0d, 0, 0, 1855)));
                return Unit.INSTANCE;
            default:
                CoroutineScope scope = (CoroutineScope) arg;
                try {
                    // load is a plain call here, not a suspend call, so it runs to completion on
                    // this coroutine's thread.
                    owner.getDeps().getGeneralChallengesService().load();
                } catch (Throwable e) {
                    // Failures of the load are ignored.
                }

                return Unit.INSTANCE;
        }
    }
}
