/*
 * Coroutine body run for a DeepLinkViewModel, where kind picks one of three jobs: kind 0 starts a
 * pipeline over the user stream whose per-user step is a kind-2 UserIdSyncRunnable, kind 1 stores
 * the current time in preferences, and any other kind sends an EmptyEvent effect. The coroutine
 * machinery calls create for a fresh copy with the same kind and view model, then invokeSuspend
 * runs the chosen branch once and returns Unit without suspending.
 */
package app.ads;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.functions.SliderStateLambda;

import app.cache.ConfiguredFlow;

import app.dispatch.AppGateway;

import app.prefs.PrefsProvider;

public final class ActivityTimestampRunnable extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    /**
     * Selects the branch in create, invoke and invokeSuspend; every value other than 0 and 1 takes
     * the default branch.
     */
    public final int kind;
    public final DeepLinkViewModel viewModel;

    public ActivityTimestampRunnable(DeepLinkViewModel viewModel, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Builds a new instance bound to the given continuation with the same kind and viewModel; the
     * argument is never stored, but in the default branch it must be a Number or the cast throws
     * ClassCastException.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                return new ActivityTimestampRunnable(viewModel, continuation, 0);
            case 1:
                return new ActivityTimestampRunnable(viewModel, continuation, 1);
            default:
                ActivityTimestampRunnable activityTimestampRunnable = new ActivityTimestampRunnable(viewModel, continuation, 2);
                ((Number) obj).longValue();
                return activityTimestampRunnable;
        }
    }

    /**
     * Casts the first argument for the kind (a CoroutineScope for kinds 0 and 1, a Number
     * otherwise), creates a fresh instance and runs it at once with Unit as the resume value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return ((ActivityTimestampRunnable) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ActivityTimestampRunnable) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActivityTimestampRunnable) create(Long.valueOf(((Number) obj).longValue()), (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        DeepLinkViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Wraps observeUser in pv.v_2 and ConfiguredFlow with a kind-2 UserIdSyncRunnable
                // as the step for each user, then hands the result and the view model scope to
                // pv.q_2.s.
                pv.q_2.s(new ConfiguredFlow(17, new pv.v_2(viewModel.deps.userRepository.observeUser(), new SliderStateLambda(3, 14, null)), new UserIdSyncRunnable(viewModel, null, 2)), androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel));
                return Unit.INSTANCE;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AppGateway gateway = viewModel.deps.activityTracker.gateway;
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = ((PrefsProvider) gateway.provider).getPreferences().edit();
                editor.putLong("last_user_activity_at", currentTimeMillis);
                // apply writes in the background and reports no failure; each run overwrites
                // last_user_activity_at with the newest wall-clock milliseconds.
                editor.apply();
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // A new EmptyEvent is sent on every run.
                viewModel.sendEffect(new EmptyEvent());
                return Unit.INSTANCE;
        }
    }
}
