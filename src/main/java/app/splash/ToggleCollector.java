/*
 * A suspend lambda that reacts to a Boolean, with kind choosing what it does. Kind 0 acts only on
 * true: it launches a TaskSuspendLambda built with tag 6 in the view model's scope, clears
 * permissionRequested and sends ReBoughtEvents. Any other kind passes the flag into a
 * ProlongDealStateUpdater and applies it through updateState. Each call to invoke makes a new
 * instance through create and runs it. Neither branch suspends, so each run finishes with Unit.
 */
package app.splash;

import androidx.lifecycle.ViewModelKt;

import app.deals.ProlongDealStateUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import presentation.TaskSuspendLambda;

public final class ToggleCollector extends SuspendLambda implements Function2 {
    public final int kind;

    public final SplashViewModel viewModel;
    public boolean flag;

    public ToggleCollector(SplashViewModel splashViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = splashViewModel;
    }

    @Override // BaseContinuation
    public final Continuation create(Object indexedValue, Continuation continuation) {
        // Any kind other than 0 becomes 1 in the copy, and it still takes the default branch.
        switch (this.kind) {
            case 0:
                ToggleCollector toggleCollector = new ToggleCollector(this.viewModel, continuation, 0);
                // The flag is stored on a new instance, so the original lambda is not changed and
                // can serve many emissions.
                toggleCollector.flag = ((Boolean) indexedValue).booleanValue();
                return toggleCollector;
            default:
                ToggleCollector toggleCollector2 = new ToggleCollector(this.viewModel, continuation, 1);
                toggleCollector2.flag = ((Boolean) indexedValue).booleanValue();
                return toggleCollector2;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // A non-Boolean argument throws ClassCastException. A null one throws NullPointerException
        // when booleanValue unboxes it.
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((ToggleCollector) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ToggleCollector) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // BaseContinuation
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        SplashViewModel splashViewModel = this.viewModel;
        switch (i) {
            case 0:
                boolean z = this.flag;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // This rethrows if the lambda was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                if (z) {
                    // The launched task runs apart from this lambda, which does not wait for it
                    // before clearing the flag and sending the event.
                    kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(splashViewModel), null, null, new TaskSuspendLambda(splashViewModel, null, 6), 3, null);
                    splashViewModel.permissionRequested = false;
                    splashViewModel.sendEvent(ReBoughtEvents.instance);
                }
                return Unit.INSTANCE;
            default:
                boolean z2 = this.flag;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // 12 is passed to the updater as it stands, together with the current flag.
                splashViewModel.updateState(new ProlongDealStateUpdater(z2, 12));
                return Unit.INSTANCE;
        }
    }
}
