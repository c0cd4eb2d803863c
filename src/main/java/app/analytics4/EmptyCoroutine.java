/*
 * A suspend lambda whose body does nothing: each path returns Unit without suspending.
 */
package app.analytics4;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import coroutines.impl.SuspendLambda;
import coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyCoroutine extends SuspendLambda implements Function1 {
    @Override
    public final Continuation create(Continuation continuation) {
        return new EmptyCoroutine(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // The new instance is built and then discarded, and Unit is returned directly, so invoke
        // never reaches invokeSuspend.
        new EmptyCoroutine(1, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; otherwise completes with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    /**
     * The arity goes to SuspendLambda; create always passes 1.
     */
    public EmptyCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
