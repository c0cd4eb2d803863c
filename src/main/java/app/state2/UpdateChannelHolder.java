package app.state2;

import app.flow3.EventFlow2;
import app.flow3.FlowUtils;

/**
 * Each instance creates its own update flow; holders do not share emissions.
 */
public final class UpdateChannelHolder {
    public final EventFlow2 updates = FlowUtils.createEventFlow(0, 0, 7);
}
