/*
 * Flow that collects from source.b and wraps the downstream collector in a MappingCollector whose
 * mode is chosen by kind: 0 gives 2, 1 gives 4, 2 gives 6, 3 gives 11, 4 gives 14, and any other
 * kind gives 18. Values reach the caller's collector only through that wrapper.
 */
package app.trading;

import collectors.MappingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final int kind;
    /**
     * Holder whose b field is the upstream Flow. It is read on every collect call, so each
     * collection starts its own upstream collect.
     */
    public final pv.b1_2 source;

    public MappedFlow(pv.b1_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each kind wraps the downstream collector with a different mapping mode
        switch (this.kind) {
            case 0: {
                // A new MappingCollector is created for each collect call, so wrappers are never
                // shared between collections.
                Object collect = this.source.b.collect(new MappingCollector(flowCollector, 2), continuation);
                // Returns the suspended marker unchanged so the caller suspends; any other result
                // becomes Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                Object collect = this.source.b.collect(new MappingCollector(flowCollector, 4), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 2: {
                Object collect = this.source.b.collect(new MappingCollector(flowCollector, 6), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 3: {
                Object collect = this.source.b.collect(new MappingCollector(flowCollector, 11), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 4: {
                Object collect = this.source.b.collect(new MappingCollector(flowCollector, 14), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            // Kinds of 5 and above, and negative kinds, all map to mode 18.
            default: {
                Object collect = this.source.b.collect(new MappingCollector(flowCollector, 18), continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
        }
    }
}
