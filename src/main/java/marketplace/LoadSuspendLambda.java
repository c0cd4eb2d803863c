/*
 * A two-argument suspend lambda whose kind picks one of two bodies, both run on the owning view
 * model without suspending. Kind 0 sends a SectionRow event built from the view model's current
 * section. Kind 1 reads the stored reorder cooldown end time and, if that read succeeds, pushes it
 * into the view model's state. invoke goes through create, which makes a fresh instance with the
 * same kind bound to the caller's continuation.
 */
package marketplace;

import app.cache.RepairCooldownSaver;
import concurrency.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import outcome.Failure;
import outcome.Result;
import outcome.ResultCompanion;
import app.prefs.PreferencesHolder;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadSuspendLambda extends SuspendLambda implements Function2 {
    public LoadSuspendLambda(MarketplaceViewModel marketplaceViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.owner = marketplaceViewModel;
    }

    // Selects which of the two bodies this lambda runs.
    public final int kind;
    public final MarketplaceViewModel owner;



    @Override
    public final Object invokeSuspend(Object obj) {
        long reorderTimerEnd;
        int i = this.kind;
        MarketplaceViewModel marketplaceViewModel = this.owner;
        // Any kind other than 0 runs the reorder-cooldown body.
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                marketplaceViewModel.sendEvent(new SectionRow(marketplaceViewModel.section));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Object timerEnd;
                // Everything in the read, including the casts to RepairCooldownSaver and
                // PreferencesHolder, is caught, so a failure is held as a value instead of thrown.
                try {
                    ResultCompanion companion = Result.Companion;
                    // A missing key yields 0, which counts as success and is still pushed into the
                    // state.
                    reorderTimerEnd = ((PreferencesHolder) ((RepairCooldownSaver) marketplaceViewModel.dependencies.repairSaver).adsRepository.preferencesHolder).getPrefs().getLong("reorder_cooldown_end_at", 0L);
                    timerEnd = new Long(reorderTimerEnd);
                } catch (Throwable th) {
                    ResultCompanion companion = Result.Companion;
                    timerEnd = ResultKt.createFailure(th);
                }
                // On failure the state is left unchanged and the error is dropped without being
                // reported.
                if (!(timerEnd instanceof Failure)) {
                    reorderTimerEnd = ((Number) timerEnd).longValue();
                    // The end time fills the first slot of updateState and null the second, so the
                    // view model's other value is left as it is.
                    MarketplaceViewModel.updateState(marketplaceViewModel, new Long(reorderTimerEnd), null, 5);
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not kept; only the kind and view model carry over to the new
        // instance.
        switch (this.kind) {
            case 0:
                return new LoadSuspendLambda(this.owner, continuation, 0);
            default:
                return new LoadSuspendLambda(this.owner, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (kind) {
            case 0:
                return ((LoadSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
