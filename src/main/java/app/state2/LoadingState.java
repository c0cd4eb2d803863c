/*
 * Holds an event flow without replay or buffer alongside a status state flow.
 */
package app.state2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadingState {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Starts at FcmState(false, null); as a state flow it keeps only the latest value and hands it
     * to each new collector.
     */
    public final MutableStateFlow status = StateFlowKt.MutableStateFlow(new app.fcm.FcmState(false, null));
}
