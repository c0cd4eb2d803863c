package flow;

import channels.BufferOverflow;
import app.flow3.Flow2;
import kotlin.coroutines.CoroutineContext;

/*
 * A flow that can produce a flow for another context, capacity and overflow strategy.
 */
public interface FusibleFlow extends Flow2 {
    /**
     * FusedChannelFlow and ChannelFlowCollector answer this with a new instance.
     */
    Flow2 fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
