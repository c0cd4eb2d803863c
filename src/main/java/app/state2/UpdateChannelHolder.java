/*
 * Holds one flow of updates without replay or buffer, so emit waits until every current subscriber
 * receives the value.
 */
package app.state2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UpdateChannelHolder {
    public final MutableSharedFlow<Object> updates = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
