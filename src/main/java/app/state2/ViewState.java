package app.state2;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import app.flow3.EventFlow2;
import app.flow3.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Fields that are not set below keep Java defaults: pair and label are null, count and index are
 * zero.
 */
public final class ViewState {
    public final EventFlow2 events;
    public Object payload;
    public final MutableStateFlow flag;
    public Pair pair;
    public String label;
    public int count;
    public int index;
    public final MutableStateFlow state;
    {
        FlowUtils.createEventFlow(0, 0, 7);
        FlowUtils.createEventFlow(0, 0, 7);
        FlowUtils.createStateFlow(Boolean.FALSE);
        this.events = FlowUtils.createEventFlow(0, 0, 7);
        // The state flow and payload start with the same shared empty list instance.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.state = FlowUtils.createStateFlow(emptyList);
        this.payload = emptyList;
        // Flag starts null rather than false.
        this.flag = FlowUtils.createStateFlow(null);
    }
}
