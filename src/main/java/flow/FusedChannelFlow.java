/*
 * Channel flow whose fuse keeps the same upstream and only swaps context, capacity and overflow.
 * getFlow exposes that upstream.
 */
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * Channel flow that collects its upstream flow directly.
 */
public final class FusedChannelFlow extends ChannelFlow {
    public FusedChannelFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask){
        // Each set bit of mask replaces one argument with a fixed value: bit 4 gives capacity -3,
        // bit 2 gives context kotlin.coroutines.g_2.b, and bit 8 gives BufferOverflow.SUSPEND. For
        // example, mask 12 keeps context but uses -3 and SUSPEND.
        super(((mask & 4) != 0 ? -3 : capacity), ((mask & 2) != 0 ? kotlin.coroutines.g_2.b : context), ((mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow), flow);
    }

    public FusedChannelFlow(int capacity, CoroutineContext context, BufferOverflow onBufferOverflow, Flow flow) {
        super(capacity, context, onBufferOverflow, flow);
    }

    @Override
    public final BaseChannelFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // The four-argument constructor takes the given values as they are, with no mask
        // replacement.
        return new FusedChannelFlow(capacity, context, onBufferOverflow, flow);
    }

    @Override
    public final Flow getFlow() {
        return flow;
    }

    @Override
    public final Object collectFlow(FlowCollector collector, Continuation continuation) {
        Object result = flow.collect(collector, continuation);
        // The suspension marker is passed up so the caller waits; any other result becomes Unit.a.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }
}
