/*
 * Coroutine body for DailyChallengesViewModel with two modes chosen by kind. Kind 0 takes a
 * ChallengeState and maps its challenge items into DailyChallenge display rows. Kind 1 takes a
 * ChallengeEvent and reacts to collected rewards. invoke calls create to build a fresh instance of
 * the same kind with the received value in data, then runs invokeSuspend on it with Unit. Kind 0
 * stores the raw item list in the owner's challenges field and then dispatches the mapped rows, so
 * the owner keeps both forms.
 */
package app.dailychallenge;

import app.challenge.DailyChallengeItem;
import app.challenge.DailyChallengeUserInfo;
import app.challenge.DailyChallengesProgress;
import app.challenge.DailyChallengesStatus;
import app.challenge.Goal;
import app.challenge.RewardType;
import app.challenge.SciListIterator;
import app.challenge.UserStatus;
import kotlin.ResultKt;
import app.challenges.ChallengeState;
import app.selvovo.com.domain.models.MoneyType;
import app.dailychallenge.ChallengeEvent;
import app.marketplace.rewards.RewardCollectedEvent;
import certificates.DispatchingFunction;
import continuation.Continuation2;
import coroutines.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.time.ZoneId;
import logging.LogHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoneyCollector extends SuspendLambda implements Function2 {
    public Object data;
    public final DailyChallengesViewModel owner;
    /**
     * Only 0 selects state handling; create maps every other value to 1, so any copy it builds has
     * kind 0 or 1.
     */
    public final int kind;

    public MoneyCollector(DailyChallengesViewModel dailyChallengesViewModel, Continuation2 continuation2, int kind) {
        super(2, continuation2);
        this.kind = kind;
        this.owner = dailyChallengesViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        switch (this.kind) {
            case 0:
                // A new instance for each received value keeps that value's data apart from other
                // runs.
                MoneyCollector stateCollector = new MoneyCollector(this.owner, continuation2, 0);
                stateCollector.data = obj;
                return stateCollector;
            default:
                MoneyCollector eventCollector = new MoneyCollector(this.owner, continuation2, 1);
                eventCollector.data = obj;
                return eventCollector;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the value's type does not match this kind.
                MoneyCollector stateCollector = (MoneyCollector) create((ChallengeState) obj, (Continuation2) obj2);
                Unit unit = Unit.INSTANCE;
                return stateCollector.invokeSuspend(unit);
            default:
                MoneyCollector eventCollector = (MoneyCollector) create((ChallengeEvent) obj, (Continuation2) obj2);
                Unit unit2 = Unit.INSTANCE;
                return eventCollector.invokeSuspend(unit2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure; otherwise the Unit passed by
                // invoke is not used.
                ResultKt.throwOnFailure(obj);
                ChallengeState dailyChallengeState = (ChallengeState) this.data;
                DailyChallengesStatus status = dailyChallengeState.status;
                // A state without status is skipped: nothing is stored and nothing is dispatched.
                if (status == null) {
                    break;
                } else {
                    DailyChallengesProgress dailyChallengesProgress = status.progress;
                    List<DailyChallengeItem> dailyChallengeItems = status.items;
                    // This is stored before mapping, so the owner keeps the raw items even if the
                    // mapping below throws.
                    this.owner.challenges = dailyChallengeItems;
                    int count = dailyChallengesProgress.count;
                    ArrayList arrayList = new ArrayList(kotlin.collections.c0_2.q(dailyChallengeItems, 10));
                    for (DailyChallengeItem dailyChallengeItem : dailyChallengeItems) {
                        DailyChallengeUserInfo dailyChallengeUserInfo = dailyChallengeItem.user;
                        app.challenge.DailyChallenge dailyChallenge = dailyChallengeItem.challenge;
                        Goal goal = dailyChallengeItem.goal;
                        // activeAt is read in the system default zone and turned into epoch
                        // seconds; for example, 1,700,000,100,000 ms becomes 1,700,000,100.
                        long instant = (dailyChallengeUserInfo.activeAt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()) / 1000;
                        DailyChallengeUserInfo dailyChallengeUserInfo2 = dailyChallengeItem.user;
                        UserStatus userStatus = dailyChallengeUserInfo2.status;
                        // progress shown as (current, target)
                        Pair pair = userStatus == UserStatus.COMPLETED ? new Pair((int) goal.amount, Integer.valueOf((int) goal.amount)) : goal.domain instanceof SciListIterator ? new Pair(dailyChallengeUserInfo2.amount, dailyChallenge.amount) : new Pair((int) goal.progress, (int) goal.amount);
                        // MONEY rewards map to Money and every other reward type maps to Coins.
                        // The completed flag needs both current >= target and COMPLETED status.
                        // The time value is activeAt seconds minus now in seconds, so 1000 against
                        // 900 gives 100, and it turns negative once passed. The last boolean is
                        // true for every status except REWARDED.
                        arrayList.add(new DailyChallenge(String.valueOf(dailyChallenge.id), dailyChallengeUserInfo2.id, dailyChallenge.title, dailyChallenge.description, pair, dailyChallenge.rewardType == RewardType.MONEY ? MoneyType.Money : MoneyType.Coins, dailyChallenge.rewardAmount, dailyChallenge.rewardProgress, ((Number) pair.getFirst()).intValue() >= ((Number) pair.getSecond()).intValue() && userStatus == UserStatus.COMPLETED, instant - System.currentTimeMillis() / 1000, userStatus != UserStatus.REWARDED, goal.domain, dailyChallenge.deeplink));
                    }
                    logging.Logger logger = LogHolder.logger;
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    LogHolder.logger.g(objArr);
                    // Status, the full state and the mapped rows reach the owner together in one
                    // dispatch.
                    this.owner.dispatch(new DispatchingFunction(status, dailyChallengeState, arrayList, 2));
                    break;
                }
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ChallengeEvent dailyChallengeEvent = (ChallengeEvent) this.data;
                // Only a RewardCollectedEvent sends a Money highlight with false; other events are
                // ignored.
                if ((dailyChallengeEvent instanceof RewardCollectedEvent)) {
                    this.owner.sendEvent(new MoneyHighlightAction(MoneyType.Money, false));
                    break;
                }
                break;
        }
        // Neither kind suspends; both finish by returning Unit.
        return Unit.INSTANCE;
    }
}
