/*
 * Holds view state: an event flow without replay or buffer, a state flow of a list, a payload, a
 * nullable flag flow, plus a pair, label, count and index.
 */
package app.state2;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewState {
    public final MutableSharedFlow events;
    public Object payload;
    public final MutableStateFlow flag;
    public Pair pair;
    public String label;
    /**
     * count and index start at 0; pair and label start null.
     */
    public int count;
    public int index;
    public final MutableStateFlow state;
    {
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The final fields events, state and flag are each assigned exactly once here, as Java
        // requires.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.state = StateFlowKt.MutableStateFlow(emptyList);
        // payload and the state flow both start out holding the same empty list.
        this.payload = emptyList;
        this.flag = StateFlowKt.MutableStateFlow(null);
    }
}
