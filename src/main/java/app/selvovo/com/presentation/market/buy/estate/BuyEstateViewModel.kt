/*
 * Holds the state of a screen for buying an estate market item, seeded from saved-state arguments.
 * The mutable state flow is exposed directly as uiState, and Action values pass through a
 * conflated channel. While the view model lives, it also collects the market repository's item
 * flow.
 */
package app.selvovo.com.presentation.market.buy.estate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.market.MarketItem
import base.BaseViewModel
import ui.ErrorHandler
import events.ItemEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.data.MarketRepository
import repository.ContextProvider
import repository.EstateRepository
import usecase.PurchaseUseCase

class BuyEstateViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: EstateRepository,
    private val purchaseUseCase: PurchaseUseCase,
    private val contextProvider: ContextProvider,
    private val errorHandler: ErrorHandler,
    private val marketRepository: MarketRepository
) : BaseViewModel() {

    /**
     * Read with !!, so a missing "id" or "back" argument throws a NullPointerException during
     * construction.
     */
    val estateId: Int = savedStateHandle.get<Int>("id")!!
    val backEnabled: Boolean = savedStateHandle.get<Boolean>("back")!!
    lateinit var item: MarketItem

    data class State(
        val title: String,
        val icon: String,
        val price: Double,
        val loading: Boolean,
        val isComplete: Boolean,
    )

    sealed class Action {
        object Back : Action()
        class SelectQuantity(val quantity: Int) : Action()
        object Buy : Action()
    }

    /**
     * Price arrives as a string and is parsed, so "12.5" becomes 12.5 and non-numeric text throws
     * NumberFormatException; loading and isComplete start false.
     */
    private val mutableState = MutableStateFlow(
        State(
            savedStateHandle.get<String>("title")!!,
            savedStateHandle.get<String>("icon")!!,
            savedStateHandle.get<String>("price")!!.toDouble(),
            false,
            false,
        )
    )
    val uiState = mutableState

    /**
     * CONFLATED keeps only the newest unreceived Action, so sending Back then Buy before any read
     * leaves just Buy.
     */
    val events = Channel<Action>(Channel.CONFLATED)

    companion object {}

    init {
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            marketRepository.getItemFlow().collect { event ->
                if (event is ItemEvent.Changed) {
                }
            }
        }
    }
}
