/*
 * A three-argument suspend error handler whose kind picks one of three bodies. invoke makes a copy
 * with the same kind and view model, stores the second argument as the error, and runs it with the
 * third argument as its continuation. Kinds 0 and 1 only pass the error to LeaseHelper.report with
 * the view model's lease. Kind 2 first updates the view model's state and then reports the error
 * the same way. None of them suspend; each returns Unit.
 */
package marketplace;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import errors.LeaseHelper;
import functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;

public final class ErrorHandlingSuspendLambda extends SuspendLambda implements Function3 {
    public ErrorHandlingSuspendLambda(MarketplaceViewModel marketplaceViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.owner = marketplaceViewModel;
    }

    // Selects which of the three bodies this lambda runs.
    public final int kind;
    public final MarketplaceViewModel owner;

    /**
     * Set only on the copies that invoke creates; an instance built directly by the constructor
     * holds null here.
     */
    public Throwable error;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        // Any kind other than 0 or 1 falls to the default branch and becomes kind 2 in the copy.
        switch (this.kind) {
            case 0:
                ErrorHandlingSuspendLambda errorHandlingSuspendLambda = new ErrorHandlingSuspendLambda(this.owner, (Continuation) obj3, 0);
                // The second argument must be a Throwable, otherwise the cast throws
                // ClassCastException before the body runs.
                errorHandlingSuspendLambda.error = (Throwable) obj2;
                return errorHandlingSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                ErrorHandlingSuspendLambda errorHandlingSuspendLambda2 = new ErrorHandlingSuspendLambda(this.owner, (Continuation) obj3, 1);
                errorHandlingSuspendLambda2.error = (Throwable) obj2;
                return errorHandlingSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                ErrorHandlingSuspendLambda errorHandlingSuspendLambda3 = new ErrorHandlingSuspendLambda(this.owner, (Continuation) obj3, 2);
                errorHandlingSuspendLambda3.error = (Throwable) obj2;
                return errorHandlingSuspendLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LeaseHelper.report(owner.dependencies.lease, this.error);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                LeaseHelper.report(owner.dependencies.lease, this.error);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // State is updated before the report, so the view shows Boolean.FALSE even if
                // reporting then throws; null leaves the first slot unset.
                MarketplaceViewModel.updateState(owner, null, Boolean.FALSE, 3);
                LeaseHelper.report(owner.dependencies.lease, this.error);
                return Unit.INSTANCE;
        }

    }
}
