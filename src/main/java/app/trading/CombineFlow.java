/*
 * Flow that, when collected, passes its stored flows to qv.b_2.a together with an ArrayFactory and
 * an ArrayCollectLambda of the matching variant. Kind 0 and all other kinds differ only in which
 * array type and lambda variant they use.
 */
package app.trading;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CombineFlow implements Flow {
    public final int kind;
    public final Flow[] $flows$inlined;

    public CombineFlow(Flow[] flowArr, int kind) {
        this.kind = kind;
        this.$flows$inlined = flowArr;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Combines the latest values of all flows into one array per emission
        switch (this.kind) {
            case 0: {
                Flow[] flowArr = this.$flows$inlined;
                Object combineInternal = qv.b_2.a(continuation, new ArrayFactory(flowArr, 0), flowCollector, new ArrayCollectLambda(3, 0, null), flowArr);
                // Returning the suspended marker unchanged lets the caller suspend. Any other
                // result means collection has finished, so Unit is returned instead.
                return combineInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal : Unit.INSTANCE;
            }
            default: {
                Flow[] flowArr = this.$flows$inlined;
                Object combineInternal = qv.b_2.a(continuation, new ArrayFactory(flowArr, 1), flowCollector, new ArrayCollectLambda(3, 1, null), flowArr);
                return combineInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal : Unit.INSTANCE;
            }
        }
    }
}
