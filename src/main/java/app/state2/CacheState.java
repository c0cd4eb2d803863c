package app.state2;

import java.util.LinkedHashMap;
import java.util.List;

import app.flow3.EventFlow2;
import app.flow3.FlowUtils;

/**
 * Both maps keep insertion order; the list starts null until assigned.
 */
public final class CacheState {
    public final LinkedHashMap byId = new LinkedHashMap();
    public final LinkedHashMap byKey = new LinkedHashMap();
    public List list;
    public final EventFlow2 changes = FlowUtils.createEventFlow(0, 0, 7);
}
