/*
 * Three-argument suspend lambda that adds the delta of every DealDelta in a list to a starting
 * number and returns the total as a Double. invoke copies both arguments into a new instance and
 * runs it at once without suspending.
 */
package app.trading;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class SumContinuation extends SuspendLambda implements Function3 {
    public double D$0;
    public List L$0;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        double d = ((Number) obj).doubleValue();
        List list = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        SumContinuation sumContinuation = new SumContinuation(3, continuation);
        sumContinuation.D$0 = d;
        sumContinuation.L$0 = list;
        return sumContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        double d = this.D$0;
        List list = this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        double d2 = 0.0d;
        // An empty list leaves d2 at 0, so the result is just the start value. For example, start
        // 10.0 with deltas 1.5 and -0.5 gives 11.0.
        for (DealDelta dealDelta : (List<DealDelta>) list) {
            d2 += dealDelta.delta;
        }
        return new Double(d + d2);
    }

    public SumContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
