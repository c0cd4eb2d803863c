/*
 * Pairs an event flow without replay or buffer, where emit waits for current subscribers, with an
 * insertion-ordered cache map.
 */
package app.state2;

import java.util.LinkedHashMap;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MapChannelState {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final LinkedHashMap cache = new LinkedHashMap();
}
