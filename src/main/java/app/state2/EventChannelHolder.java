package app.state2;

import app.flow3.EventFlow2;
import app.flow3.FlowUtils;

/**
 * Each instance creates its own event flow, so emissions are never shared.
 */
public final class EventChannelHolder {
    public final EventFlow2 events = FlowUtils.createEventFlow(0, 0, 7);
}
