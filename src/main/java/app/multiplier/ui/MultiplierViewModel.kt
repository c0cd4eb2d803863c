/*
 * Loads the multiplier list once on creation and publishes it, with the saved selection, through a
 * state flow. A tap records the selection, queues a close event and submits the pick as a trade
 * action.
 */
package app.multiplier.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache.TradeInteractor
import app.deals2.TradeSettingsStore
import app.event.MultiplierAction
import app.selvovo.com.domain.models.Multiplier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MultiplierViewModel(
    savedStateHandle: SavedStateHandle,
    private val emitTradeEventUseCase: TradeSettingsStore,
    private val getTradeParamsUseCase: TradeInteractor,
) : ViewModel() {

    /**
     * The selection starts from the saved-state entry "selected". The list stays empty until
     * loading finishes.
     */
    private val state = MutableStateFlow(
        State(
            loading = false,
            selected = savedStateHandle["selected"],
            list = emptyList()
        )
    )
    val stateFlow = state
    /**
     * CONFLATED keeps only the latest unread event, so send never suspends and a newer event
     * replaces an unread one.
     */
    val events = Channel<Any>(Channel.CONFLATED)


    init {
        // Loading is set before the launch, so the first state the dialog collects already shows
        // the progress bar.
        state.update { it.copy(loading = true) }
        viewModelScope.launch {
            // runCatching turns a load failure into a Result, so the failure branch can clear
            // loading instead of the coroutine failing.
            val settings = runCatching {
                withContext(Dispatchers.IO) { getTradeParamsUseCase.loadConfig() }
            }
            settings.onSuccess { params ->
                state.update {
                    it.copy(
                        loading = false,
                        list = params.multipliers
                    )
                }
            }
            settings.onFailure {
                logging.LogHolder.logger.k()
                state.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * A tapped row: marks it selected, closes the dialog and sends it to the trading screens as a trade event (closing
     * first, so a premium screen that a refused pick opens is not the one the close pops).
     */
    fun selectMultiplier(multiplier: Multiplier) {
        state.update { it.copy(selected = multiplier) }
        viewModelScope.launch {
            events.send(AppData.Close)
            emitTradeEventUseCase.submitTrade(MultiplierAction(multiplier))
        }
    }

    companion object

}
