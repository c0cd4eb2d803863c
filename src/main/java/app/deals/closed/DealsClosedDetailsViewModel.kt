package app.deals.closed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealItem
import ui.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DealsClosedDetailsViewModel
internal constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    // Throws at construction when "deal_item" is missing from the saved state.
    internal val dealItem = savedStateHandle.get<DealItem>(DEAL_ITEM)!!

    internal companion object {

        private const val DEAL_ITEM = "deal_item"
    }

    internal val state = MutableStateFlow(DealsClosedDetailsState(dealItem))

    // CONFLATED keeps only the newest unread intent.
    private val intentChannel = Channel<DialogDealClosedState>(Channel.CONFLATED)

    internal val intents = intentChannel.receiveAsFlow()

    // BUFFERED queues effects until the buffer fills.
    private val effectChannel = Channel<PriceTick>(Channel.BUFFERED)

    internal val effects = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
        }
    }

}
