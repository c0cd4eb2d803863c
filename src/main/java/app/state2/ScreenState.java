package app.state2;

import app.selvovo.game.ButtonState;
import deals.DealsState;
import ov.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import app.flow3.EventFlow2;
import app.flow3.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Screen holder whose state flow starts from a fresh DealsState instance.
 */
public final class ScreenState {
    public final EventFlow2 events = FlowUtils.createEventFlow(0, 0, 7);
    public List list;
    public Map map;
    /**
     * Stays null until set, and so do config and session.
     */
    public Long timestamp;
    public final EventFlow2 signals = FlowUtils.createEventFlow(0, 0, 7);
    public final MutableStateFlow state = FlowUtils.createStateFlow(new DealsState());
    public final ArrayList queue = new ArrayList();
    public ButtonState config;
    public EventBus session;
    {
        // List and map start empty rather than null, so readers can iterate them without a null
        // check.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.list = emptyList;
        this.map = MapsKt.emptyMap();
    }
}
