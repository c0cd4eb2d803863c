/*
 * Flow that collects its upstream ConfiguredFlow through a TransformingFlow wrapped around the
 * downstream collector. index chooses the wrapper's mode: 1 for index 0 and 7 for any other index.
 */
package app.lobby;

import app.cache.ConfiguredFlow;
import app.flow.TransformingFlow;
import app.flows.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowCollectorAdapter implements Flow {
    public final int index;
    public final ConfiguredFlow upstream;
    public FlowCollectorAdapter(ConfiguredFlow routinePurchaseCoordinator, int i) {
        this.index = i;
        this.upstream = routinePurchaseCoordinator;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0:
                Object collect = this.upstream.collect(new TransformingFlow(flowCollector, 1), continuation);
                // Passing COROUTINE_SUSPENDED through lets the caller suspend; any other result
                // completes the collection and is reported as Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            default:
                Object collect2 = this.upstream.collect(new TransformingFlow(flowCollector, 7), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
        }
    }
}
