/*
 * Holds three suspending actions over an AppDataCoordinator, chosen by kind. Kinds 0 and 2 both
 * return a snapshot of the settings held in AuthDependencies. Kind 1 tries to move the
 * UploadScheduler into the SENDING state and returns a Boolean that says whether it did. No path
 * suspends, and create and invoke make fresh copies with the same owner and kind.
 */
package app.analytics4;

import androidx.compose.foundation.lazy.layout.AppDataCoordinator;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCheckLambda extends SuspendLambda implements Function1 {
    /**
     * Kinds 0 and 2 behave the same, and any value above 2 acts like 2; only kind 1 changes
     * scheduler state.
     */
    public final int kind;
    public final AppDataCoordinator owner;

    public StateCheckLambda(AppDataCoordinator coordinator, Continuation continuation, int i) {
        super(1, continuation);
        this.kind = i;
        this.owner = coordinator;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StateCheckLambda(this.owner, continuation, 0);
            case 1:
                return new StateCheckLambda(this.owner, continuation, 1);
            default:
                return new StateCheckLambda(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Continuation continuation = (Continuation) obj;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return new StateCheckLambda(this.owner, continuation, 0).invokeSuspend(unit);
            case 1:
                return new StateCheckLambda(this.owner, continuation, 1).invokeSuspend(unit);
            default:
                return new StateCheckLambda(this.owner, continuation, 2).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.kind;
        AppDataCoordinator coordinator = this.owner;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return ((AuthDependencies) coordinator.c).settings.snapshot();
            case 1:
                ResultKt.throwOnFailure(obj);
                boolean z = false;
                // Nothing changes, and false is returned, unless the settings are enabled and not
                // opted out.
                if (((AuthDependencies) coordinator.c).settings.enabled && !((AuthDependencies) coordinator.c).settings.optedOut) {
                    // The coordinator field must hold an UploadScheduler, or this cast throws.
                    UploadScheduler uploadScheduler = (UploadScheduler) coordinator.f;
                    ActionType actionType = uploadScheduler.state;
                    // If the scheduler is already SENDING, nothing is touched and false is
                    // returned, so two calls in a row return true and then false.
                    if (actionType != ActionType.SENDING) {
                        ActionType actionType2 = ActionType.BACKOFF;
                        // leaving backoff early: cancel the pending retry
                        if (actionType == actionType2) {
                            uploadScheduler.retryTimer.cancel();
                            uploadScheduler.flushDeferred = true;
                        }
                        // Every state other than SENDING ends here: state becomes SENDING, paused
                        // becomes true, and true is returned.
                        uploadScheduler.state = ActionType.SENDING;
                        uploadScheduler.paused = true;
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            default:
                ResultKt.throwOnFailure(obj);
                return ((AuthDependencies) coordinator.c).settings.snapshot();
        }
    }
}
