package app.bet

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.channels.Channel

import ui.BaseViewModel

class BetDialogViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Both arguments are required; the !! throws if either key is absent.
     */
    val dialogId: Int = savedStateHandle.get<Int>("id")!!

    val currentPrice: Double = when (val price = savedStateHandle.get<Any>("current_price")!!) {
        is Number -> price.toDouble()
        else -> price.toString().toDouble()
    }

    val events = Channel<Any>(Channel.BUFFERED)

    /** What the outbid dialog acts on from [events]. */
    enum class Event { OpenBetDialog, CloseDialog }

    /** The outbid dialog's "bet more": it opens the bet dialog and closes itself. */
    fun openBetDialog() {
        events.trySend(Event.OpenBetDialog)
    }
}
