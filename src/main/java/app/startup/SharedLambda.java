/*
 * Three-variant suspend lambda over AppStartup2, none of which suspends. Variant 0 records the
 * first activation time in preferences once. Variant 1 shows the tournament reward and marks a
 * launch. Any other variant starts the deals maintenance task in the startup object's own scope.
 * create makes a new instance of the same variant and discards its argument, and invoke runs it
 * immediately.
 */
package app.startup;

import android.content.SharedPreferences;

import coroutines.CoroutineLauncher;

import app.domain.usecase.TournamentViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import app.prefs.PrefsProvider;

import app.trading.DealsMaintenanceTask;

public final class SharedLambda extends SuspendLambda implements Function2 {
    /**
     * 0, 1 or 2; any value other than 0 and 1 behaves as 2.
     */
    public final int variant;
    public final AppStartup2 repo;

    public SharedLambda(int i , AppStartup2 appStartup2, Continuation continuation) {
        super(2, continuation);
        this.variant = i;
        this.repo = appStartup2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The argument is dropped because no branch reads it.
                return new SharedLambda(0, this.repo, continuation);
            case 1:
                return new SharedLambda(1, this.repo, continuation);
            default:
                return new SharedLambda(2, this.repo, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((SharedLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                // Variant 1 is invoked with a FlowCollector, the others with a CoroutineScope; a
                // mismatched argument throws ClassCastException.
                return ((SharedLambda) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SharedLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        AppStartup2 appStartup2 = this.repo;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PrefsProvider prefsProvider = (PrefsProvider) appStartup2.activationTimeRecorder.repository.preferences;
                // Stores the first activation time only once.
                if (prefsProvider.getPrefs().getLong("first_activation_at", 0L) == 0) {
                    // A missing key reads as 0, so only the first run reaches here; later runs see
                    // the stored non-zero time and skip.
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editorEdit = prefsProvider.getPrefs().edit();
                    editorEdit.putLong("first_activation_at", jCurrentTimeMillis);
                    // apply writes to disk in the background and reports no failure, but later
                    // reads of these preferences see the new value at once.
                    editorEdit.apply();
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                TournamentViewModel tournamentService = appStartup2.tournamentService;
                // The reward is shown before isLaunch is set, so code run by showReward still sees
                // the previous flag.
                tournamentService.showReward();
                tournamentService.isLaunch = true;
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Launched in the startup object's own scope rather than the lambda's, so the
                // task's lifetime follows that scope and this branch returns at once.
                CoroutineLauncher.launch(appStartup2.coroutineScope, null, null, new DealsMaintenanceTask(1, appStartup2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
