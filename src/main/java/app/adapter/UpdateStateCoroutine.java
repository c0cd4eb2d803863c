/*
 * Runs one of four suspend handlers that fold incoming values into a dashboard view model, chosen
 * by kind: 0 takes a User, 1 a ChallengeProgress, 2 an EmpireState and any other kind a
 * UserLevelInfo. The coroutine runtime calls invoke with the value and a continuation. Invoke
 * calls create to get a fresh instance with the same owner and kind that holds the value in input,
 * then runs invokeSuspend on it. Handlers 0, 2 and 3 write an updated DashboardState copy into the
 * owner's mutableState, retrying until mutableState.i returns true. Handler 1 only moves the
 * owner's current index.
 */
package app.adapter;

import app.challenge2.ChallengeProgress;
import app.coroutines.EmpireState;
import app.selvovo.game.User;
import app.selvovo.game.UserInfo;
import is.Continuation;
import java.util.Objects;
import js.CoroutineSingletons;
import ks.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import level.UserLevelInfo;
import app.flow3.s1_2;
import kotlin.ResultKt;

public final class UpdateStateCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    /**
     * Set by create on the copy it returns; the constructor leaves it null.
     */
    public Object input;
    public final DashboardViewModel owner;

    /**
     * Arity 2 given to SuspendLambda matches Function2: the incoming value plus the continuation.
     */
    public UpdateStateCoroutine(DashboardViewModel owner, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        DashboardViewModel dashboardViewModel = this.owner;
        // Every kind outside 0 to 2 becomes kind 3, which is what invokeSuspend's default branch
        // handles anyway.
        switch (i) {
            case 0:
                UpdateStateCoroutine c = new UpdateStateCoroutine(dashboardViewModel, continuation, 0);
                c.input = obj;
                return c;
            case 1:
                UpdateStateCoroutine c2 = new UpdateStateCoroutine(dashboardViewModel, continuation, 1);
                c2.input = obj;
                return c2;
            case 2:
                UpdateStateCoroutine c3 = new UpdateStateCoroutine(dashboardViewModel, continuation, 2);
                c3.input = obj;
                return c3;
            default:
                UpdateStateCoroutine c4 = new UpdateStateCoroutine(dashboardViewModel, continuation, 3);
                c4.input = obj;
                return c4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast follows the kind, so a value of another type throws ClassCastException here,
        // before any state changes.
        switch (this.kind) {
            case 0:
                return ((UpdateStateCoroutine) create((User) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((UpdateStateCoroutine) create((ChallengeProgress) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((UpdateStateCoroutine) create((EmpireState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UpdateStateCoroutine) create((UserLevelInfo) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        DashboardViewModel dashboardViewModel = this.owner;
        switch (i) {
            case 0:
                User user = (User) this.input;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result, so the handler
                // never runs on an error.
                ResultKt.throwOnFailure(obj);
                s1_2 mutableStateFlow = dashboardViewModel.mutableState;
                // Reads the latest state on each pass and loops until mutableState.i returns true
                // for that value and its copy.
                while (true) {
                    Object obj2 = mutableStateFlow.getValue();
                    DashboardState dashboardState = (DashboardState) obj2;
                    UserInfo userInfo2 = user.info;
                    // Takes premium status, photo URL and customization from the user; bits set in
                    // the final mask make copy$default keep the existing field instead of the
                    // passed value.
                    if (mutableStateFlow.i(obj2, DashboardState.copy$default(dashboardState, false, false, 0, 0.0d, 0.0d, 0.0d, 0.0d, null, userInfo2.hasPremium(), null, 0.0f, userInfo2.photoUrl, user.customization, 0, 52735))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                ChallengeProgress challengeProgress = (ChallengeProgress) this.input;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                logging.Logger logger = cx.a_2.a;
                Objects.toString(challengeProgress);
                Object[] args = new Object[0];
                logger.getClass();
                logging.LogHolder.logger.g(args);
                // Only a completed challenge advances the index: with currentIndex 2 the owner is
                // set to 3, while an incomplete one changes nothing.
                if (challengeProgress.isComplete()) {
                    DashboardViewModel.setIndex(dashboardViewModel, dashboardViewModel.currentIndex + 1);
                }
                return Unit.INSTANCE;
            case 2:
                EmpireState empireState = (EmpireState) this.input;
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A repeated EmpireState with the count already stored in indexOffset returns at
                // once, with no state write.
                if (dashboardViewModel.indexOffset == empireState.count) {
                    return Unit.INSTANCE;
                }
                // Stored before the loop so that the next emission with this count is skipped.
                dashboardViewModel.indexOffset = empireState.count;
                s1_2 mutableStateFlow2 = dashboardViewModel.mutableState;
                Object value = null;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    DashboardState dashboardState = (DashboardState) value2;
                    int i2 = empireState.count;
                    // The written value is currentIndex plus the count: currentIndex 3 with count
                    // 2 gives 5.
                    int i3 = dashboardViewModel.currentIndex + i2;
                    value = DashboardState.copy$default(dashboardState, false, false, 0, 0.0d, 0.0d, 0.0d, 0.0d, null, false, null, 0.0f, null, null, i3, 49151);
                } while (!mutableStateFlow2.i(value2, value));
                return Unit.INSTANCE;
            default:
                UserLevelInfo userLevelInfo = (UserLevelInfo) this.input;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                s1_2 mutableStateFlow3 = dashboardViewModel.mutableState;
                while (true) {
                    Object obj4 = mutableStateFlow3.getValue();
                    DashboardState dashboardState = (DashboardState) obj4;
                    // Boxed because the other handlers pass null in this copy$default slot; the
                    // progress float is copied alongside it.
                    Integer num = new Integer(userLevelInfo.currentLevel);
                    if (mutableStateFlow3.i(obj4, DashboardState.copy$default(dashboardState, false, false, 0, 0.0d, 0.0d, 0.0d, 0.0d, null, false, num, userLevelInfo.progress, null, null, 0, 62463))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
