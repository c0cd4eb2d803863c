/*
 * Six-argument suspend lambda bound to a CalculationViewModel that turns two doubles, a Pair, a
 * float and a list of DealDelta values into a Summary. invoke copies the five values into a new
 * instance and runs invokeSuspend at once, and no path suspends. From the view model it reads only
 * the size of its deals collection.
 */
package app.trading;

import app.interop.SharedUtils;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import summary.Summary;

import java.util.Iterator;
import java.util.List;

public final class SummaryContinuation extends SuspendLambda implements Function6 {
    public double D$0;
    public double D$1;
    public Pair L$0;
    public float F$0;
    public List L$1;
    public final CalculationViewModel this$0;

    public SummaryContinuation(CalculationViewModel calculationViewModel, Continuation continuation) {
        super(6, continuation);
        this.this$0 = calculationViewModel;
    }

    @Override
    public final Object invoke(Object d, Object d2, Object pair, Object f, Object list, Object continuation) {
        SummaryContinuation summaryContinuation = new SummaryContinuation(this.this$0, (Continuation) continuation);
        summaryContinuation.D$0 = ((Number) d).doubleValue();
        summaryContinuation.D$1 = ((Number) d2).doubleValue();
        summaryContinuation.L$0 = (Pair) pair;
        summaryContinuation.F$0 = ((Number) f).floatValue();
        summaryContinuation.L$1 = (List) list;
        return summaryContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        double d = this.D$0;
        double d2 = this.D$1;
        Pair pair = this.L$0;
        float f = this.F$0;
        List list = this.L$1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        double d3 = 0.0d;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            d3 += ((DealDelta) it.next()).delta;
        }
        // total adds the Pair's second value to both doubles. For example, a second value of 100
        // with d 20 and d2 5 gives 125.
        double total = ((Number) pair.getSecond()).doubleValue() + d + d2;
        int size = this.this$0.deals.size();
        double pairValue = SharedUtils.sumOfPair(pair);
        // remainder is total minus SharedUtils.sumOfPair of the same pair, and that sum is also
        // passed on as pairValue, so sumOfPair runs twice.
        double remainder = total - SharedUtils.sumOfPair(pair);
        // The last argument adds the summed deltas to the first double only; with d 20 and deltas
        // 3 and -1 it is 22.
        return new Summary(remainder, total, d2, f, pairValue, size, d + d3);
    }
}
