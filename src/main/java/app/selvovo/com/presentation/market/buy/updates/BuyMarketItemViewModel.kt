/*
 * Holds the state for the buy-market-item dialog. It builds that state from the bought flag and
 * item in saved state and exposes it as a StateFlow, together with a conflated event channel that
 * the dialog watches to know when to close. For as long as viewModelScope lives, it also collects
 * the stream from UpdatesUseCase.
 */
package app.selvovo.com.presentation.market.buy.updates

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.market.MarketItem
import i4.BuyMarketItemUseCase
import i4.MarketItemsUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import l3.UpdateEvent
import l4.UserUseCase
import q2.BaseViewModel
import ui.ErrorHandler
import x3.UpdatesUseCase

class BuyMarketItemViewModel(
    savedStateHandle: SavedStateHandle,
    private val buyMarketItemUseCase: BuyMarketItemUseCase,
    private val userUseCase: UserUseCase,
    private val marketItemsUseCase: MarketItemsUseCase,
    private val errorHandler: ErrorHandler,
    private val updatesUseCase: UpdatesUseCase
) : BaseViewModel() {



    companion object{
        private const val KEY_BOUGHT = "bought"
        private const val KEY_ITEM = "item"
    }

    /**
     * Both reads use !!, so a missing argument throws when the view model is created.
     */
    private val bought = savedStateHandle.get<Boolean>(KEY_BOUGHT)!!
    private val item = savedStateHandle.get<MarketItem>(KEY_ITEM)!!

    /**
     * Starts out not loading and without error.
     */
    private val _uiState = MutableStateFlow(State(item,bought, false))

    val uiState = _uiState

    /**
     * Conflated, so only the most recent event that nobody has received yet is kept.
     */
    private val _eventChannel = Channel<Event>(Channel.CONFLATED)

    val eventChannel = _eventChannel

    init {
        viewModelScope.launch {
            // This collection keeps running until the view model is cleared.
            val updatesFlow = updatesUseCase.getUpdates()
            updatesFlow.collect {

                when(it){
                    is UpdateEvent.MarketUpdate -> {

                    }
                    else -> {

                    }
                }

            }
        }
    }

    /**
     * loading switches the dialog between the progress bar and the buy button.
     */
    data class State(
        val item: MarketItem,
        val bought: Boolean,
        val loading: Boolean = false,
        val error: Boolean = false
    )

    /**
     * The dialog closes on any Event, so NoneEvent and ItemEvent have the same effect there.
     */
    sealed class Event {
        object NoneEvent : Event()

        class ItemEvent(val item: MarketItem) : Event()
    }

}
