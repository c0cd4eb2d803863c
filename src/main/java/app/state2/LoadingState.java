package app.state2;

import app.flow3.EventFlow2;
import app.flow3.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Status starts as FcmState(false, null) before any update is emitted.
 */
public final class LoadingState {
    public final EventFlow2 events = FlowUtils.createEventFlow(0, 0, 7);
    public final MutableStateFlow status = FlowUtils.createStateFlow(new app.fcm.FcmState(false, null));
}
