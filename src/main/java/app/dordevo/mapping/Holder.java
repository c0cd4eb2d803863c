/*
 * Owns a MutableSharedFlow with no replay and no extra buffer. Late collectors miss earlier
 * values, and emit waits on active collectors.
 */
package app.dordevo.mapping;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class Holder {
    public final MutableSharedFlow buffer;

    public Holder() {
        MutableSharedFlow flow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.buffer = flow;
    }
}
