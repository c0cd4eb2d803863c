package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

/*
 * A flow that can produce a flow for another context, capacity and overflow strategy.
 */
public interface FusibleFlow extends Flow {
    /**
     * FusedChannelFlow and ChannelFlowCollector answer this with a new instance.
     */
    Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
