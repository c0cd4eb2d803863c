/*
 * A two-variant suspend lambda over shared dashboard dependencies. Variant 0 receives challenge
 * progress and, once it is complete, queues a localized in-app message that links to the
 * challenges screen. Any other variant receives a coroutine scope and starts eight dashboard
 * collectors in it, numbered 0 to 7. create makes the per-call instance that holds the argument in
 * payload, and invoke runs it straight away; neither branch suspends.
 */
package app.startup;

import app.selvovo.com.R;

import app.challenge2.ChallengeProgress;

import coroutines.CoroutineLauncher;

import inapp.InAppMessageController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import localization.LocalizationManager;
import localization.StringKeys;

public final class ChallengeNotifyCollector extends SuspendLambda implements Function2 {
    /**
     * 0 selects the challenge-progress branch; every other value acts as 1 in create, invoke and
     * invokeSuspend.
     */
    public final int variant;
    /**
     * Argument of the current call, set by create: a ChallengeProgress for variant 0, a
     * CoroutineScope otherwise.
     */
    public Object payload;
    public final DashboardDependencies host;

    public ChallengeNotifyCollector(DashboardDependencies dashboardDependencies, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.host = dashboardDependencies;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                ChallengeNotifyCollector dailyChallenge = new ChallengeNotifyCollector(this.host, continuation, 0);
                dailyChallenge.payload = obj;
                return dailyChallenge;
            default:
                ChallengeNotifyCollector challengeNotifyCollector = new ChallengeNotifyCollector(this.host, continuation, 1);
                challengeNotifyCollector.payload = obj;
                return challengeNotifyCollector;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast must match the variant; passing a scope to variant 0, or progress to the other
        // variant, throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ((ChallengeNotifyCollector) create((ChallengeProgress) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ChallengeNotifyCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        DashboardDependencies challenge = this.host;
        switch (i) {
            case 0:
                LocalizationManager manager = challenge.localization;
                ChallengeProgress dailyChallenge = (ChallengeProgress) this.payload;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Incomplete progress queues nothing; the message title, text and action label are
                // looked up by key each time a complete progress arrives.
                if (dailyChallenge.isComplete()) {
                    InAppMessageController.enqueue$default(challenge.inAppMessageController, "daily-challenge", R.drawable.inapp_task, manager.getStringByKey(StringKeys.inappmessage_daily_challenge_title), manager.getStringByKey(StringKeys.inappmessage_daily_challenge), manager.getStringByKey(StringKeys.inappmessage_daily_challenge_action), "selvovo://home/challenges?challenges_tab=0", null, false, null, 448);
                }
                return Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Each launch is fire-and-forget in the given scope, so the collectors run
                // concurrently and this branch returns without waiting for any of them.
                CoroutineLauncher.launch(coroutineScope, null, null, new DashboardCollectorLambda(challenge, null, 0), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new DashboardCollectorLambda(challenge, null, 1), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new DashboardCollectorLambda(challenge, null, 2), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new DashboardCollectorLambda(challenge, null, 3), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new DashboardCollectorLambda(challenge, null, 4), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new DashboardCollectorLambda(challenge, null, 5), 3);
                CoroutineLauncher.launch(coroutineScope, null, null, new DashboardCollectorLambda(challenge, null, 6), 3);
                // The value of the last launch is returned; the results of the first seven are
                // dropped.
                return CoroutineLauncher.launch(coroutineScope, null, null, new DashboardCollectorLambda(challenge, null, 7), 3);
        }
    }
}
