/*
 * Reads the closed deal from saved state and exposes it as a StateFlow. It also offers one-shot
 * flows for share intents and navigation effects. onShareClick builds a plain-text chooser intent
 * and sends it into a conflated channel, so only the latest uncollected intent is kept.
 */
package app.deals.closed

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDirections
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.DealItem
import ui.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DealsClosedDetailsViewModel
internal constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    // The !! throws NullPointerException when the screen is opened without a "deal_item" entry.
    internal val dealItem = savedStateHandle.get<DealItem>(DEAL_ITEM)!!

    internal companion object {

        private const val DEAL_ITEM = "deal_item"
    }

    internal val state = MutableStateFlow(DealsClosedDetailsState(dealItem))

    private val intentChannel = Channel<Intent>(Channel.CONFLATED)

    // Because the flow comes from receiveAsFlow, each intent is delivered to only one collector.
    internal val intents = intentChannel.receiveAsFlow()

    // A buffered channel queues navigation directions until a collector reads them.
    private val effectChannel = Channel<NavDirections>(Channel.BUFFERED)

    internal val effects = effectChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
        }
    }


    /** The share buttons' intent (lost): the closed deal's pair, direction and profit as plain text to share. */
    fun onShareClick() {
        // Profit is printed with two decimals and a null profit becomes 0.00, so a profit of 12.5
        // ends the text with "12.50 $".
        val text = "${dealItem.currencyPair.pair} ${dealItem.dealType} ${"%.2f".format(dealItem.profit ?: 0.0)} $"
        // trySend does not suspend, and with a conflated channel a newer intent replaces one that
        // has not yet been collected.
        intentChannel.trySend(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }
}
