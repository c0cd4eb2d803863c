/*
 * Two-mode suspend lambda that observes a TradingTutorialViewModel. In mode 0 it receives a
 * TutorialStatus and records it on the view model. In mode 1 it receives a UiEvent and, when that
 * event is StateLoading, starts a follow-up coroutine in the view model's scope. invoke first
 * calls create to get a fresh instance that holds the argument, then runs invokeSuspend on that
 * instance. Each emitted value is thus handled by its own object, while the mode and the view
 * model carry over.
 */
package tutorial;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import app.selvovo.game.TutorialStatus;
import app.event.StateLoading;
import app.event.UiEvent;

import coroutines.Continuation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.SuspendLambda;

import launcher.CoroutineLauncher;

public final class ObserveStateCoroutine extends SuspendLambda implements Function2 {

    /**
     * Set by create just before invokeSuspend runs, and holds the emitted value for this instance
     * only.
     */
    public Object argument;
    public final int mode;
    public final TradingTutorialViewModel viewModel;

    public ObserveStateCoroutine(TradingTutorialViewModel viewModel, Continuation2 continuation2, int i) {
        super(2, continuation2);
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object tutorialStatus, Object obj) {
        return switch (this.mode) {
            case 0 ->
                    ((ObserveStateCoroutine) create((TutorialStatus) tutorialStatus, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
            default ->
                    ((ObserveStateCoroutine) create((UiEvent) tutorialStatus, (Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return switch (this.mode) {
            case 0 -> {
                // Passing the current mode on keeps the new instance in the same branch of
                // invokeSuspend.
                ObserveStateCoroutine coroutine = new ObserveStateCoroutine(this.viewModel, continuation2, 0);
                coroutine.argument = obj;
                yield coroutine;
            }
            default -> {
                ObserveStateCoroutine coroutine = new ObserveStateCoroutine(this.viewModel, continuation2, 1);
                coroutine.argument = obj;
                yield coroutine;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0 -> {
                TutorialStatus tutorialStatus = (TutorialStatus) this.argument;
                // Rethrows if the resume value is a failed Result, before any view model field is
                // touched.
                ResultKt.throwOnFailure(obj);
                // Every status except COMPLETED leaves a step flagged as pending; a COMPLETED
                // status clears the flag. The flag is written before tutorialStatus is stored.
                this.viewModel.hasPendingStep = tutorialStatus != TutorialStatus.COMPLETED;
                this.viewModel.tutorialStatus = tutorialStatus;
                return Unit.INSTANCE;
            }
            default -> {
                UiEvent event = (UiEvent) this.argument;
                ResultKt.throwOnFailure(obj);
                // Events other than StateLoading are ignored and the method just returns Unit.
                if (event instanceof StateLoading) {
                    // The new coroutine runs in viewModelScope, so it is cancelled when the view
                    // model is cleared.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new CallbackWrapper(this.viewModel, null, 2), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
