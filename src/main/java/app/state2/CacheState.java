/*
 * Groups two insertion-ordered maps, a list that starts null and a change flow with no replay or
 * buffer, so emitters wait until every current subscriber takes each value.
 */
package app.state2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CacheState {
    public final LinkedHashMap byId = new LinkedHashMap();
    public final LinkedHashMap byKey = new LinkedHashMap();
    public List list;
    public final MutableSharedFlow changes = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
}
