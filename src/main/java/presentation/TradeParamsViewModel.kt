/*
 * Holds trade parameters that start as disabled slots with zero limits; on creation it loads the
 * config once in viewModelScope and replaces maxAmount, as Int, and maxRate while keeping
 * isSlotsEnabled. A failed load leaves the defaults.
 */
package presentation

import androidx.lifecycle.viewModelScope
import app.cache.TradeInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

class TradeParamsViewModel(
    val getTradeParamsUseCase: TradeInteractor
): BaseViewModel() {

    val _state: MutableStateFlow<TradeParamsState> =
        MutableStateFlow(TradeParamsState(false, 0, 0))
    val state: StateFlow<TradeParamsState> = _state

    /**
     * A rendezvous channel: each send suspends until a collector receives it, and each event
     * reaches only one collector.
     */
    val _events: Channel<Any> = Channel()
    val events: Flow<Any> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            runCatching { getTradeParamsUseCase.loadConfig() }
                .onSuccess {
                    _state.update { state ->
                        TradeParamsState(state.isSlotsEnabled, it.maxAmount.toInt(), it.maxRate)
                    }
                }
        }
    }
}
