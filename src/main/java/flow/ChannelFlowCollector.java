/*
 * Channel flow that runs a stored three-argument block, kept as a SuspendLambda, when it is
 * collected. Fusing rebuilds the flow with the same block and upstream.
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import coroutinecore.CoroutineLauncher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import suspending.SuspendLambda;

public final class ChannelFlowCollector extends ChannelFlow {
    public final SuspendLambda channel;

    public ChannelFlowCollector(Function3 block, Flow flow, CoroutineContext collectContext, int capacity, BufferOverflow onBufferOverflow){
        super(capacity, collectContext, onBufferOverflow, flow);
        // Any Function3 that is not a SuspendLambda fails this cast with ClassCastException.
        this.channel = (SuspendLambda) block;
    }

    @Override
    public final BaseChannelFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
       // Only context, capacity and overflow change; the block and the upstream flow are reused.
       return new ChannelFlowCollector((Function3) channel, flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collectFlow(FlowCollector collector, Continuation continuation) {
        // Collection runs through CoroutineLauncher.collectIn with a ReBoughtEvents built from
        // this flow and the collector.
        Object result = CoroutineLauncher.collectIn(new ReBoughtEvents(this, collector, null), continuation);
        // The suspension marker is passed up so the caller waits; any other outcome returns
        // Unit.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }
}
