package app.state2;

import java.util.LinkedHashMap;

import app.flow3.EventFlow2;
import app.flow3.FlowUtils;

/**
 * Event flow plus an insertion-ordered cache map, both created per instance.
 */
public final class MapChannelState {
    public final EventFlow2 events = FlowUtils.createEventFlow(0, 0, 7);
    public final LinkedHashMap cache = new LinkedHashMap();
}
