/*
 * Shows one closed deal, taken from saved state under "deal_item", as the screen state. It exposes
 * a conflated action channel and a buffered navigation channel as flows for the screen to collect.
 */
package app.selvovo.com.presentation.deals.closed.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealItem
import base.BaseViewModel
import app.deals.closed.DealsClosedDetailsState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DealsClosedDetailsViewModel(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * The !! throws NullPointerException when "deal_item" is missing.
     */
    val deal = savedStateHandle.get<DealItem>("deal_item")!!

    val uiState = MutableStateFlow(DealsClosedDetailsState(deal = deal))

    val actionChannel = Channel<DealsClosedAction>(Channel.CONFLATED)
    val actionEvents = actionChannel.receiveAsFlow()

    val navChannel = Channel<DealsClosedNav>(Channel.BUFFERED)
    val navEvents = navChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            uiState.value = DealsClosedDetailsState(deal = deal)
        }
    }

    companion object
}
