/*
 * Holds the state for a screen: two event flows without replay or buffer, a DealsState state flow,
 * a currency-pair list and string map, a queue, settings, a session and a timestamp.
 */
package app.state2;

import app.selvovo.com.domain.models.CurrencyPair;
import app.selvovo.game.Settings;
import deals.DealsState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreenState {
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public List<CurrencyPair> list;
    public Map<String, String> map;
    /**
     * Null until assigned, as are config, session and adsCampaign.
     */
    public Long timestamp;
    public final MutableSharedFlow signals = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Starts from a fresh DealsState; collectors get the latest value immediately.
     */
    public final MutableStateFlow<DealsState> state = StateFlowKt.MutableStateFlow(new DealsState());
    public final ArrayList queue = new ArrayList();
    public Settings config;
    public Object session;
    /** The ads campaign registered for this session only (RouterHolder.applyAdsCampaign, not persistent). */
    public String adsCampaign;
    {
        // The initializer runs after the field initializers, so list and map begin as Kotlin's
        // shared immutable empty collections; readers see empty rather than null, and changing
        // them means assigning new collections.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.list = emptyList;
        this.map = MapsKt.emptyMap();
    }
}
