package app.bet

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.channels.Channel

import ui.BaseViewModel

class BetDialogViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Both arguments are required; the !! throws if either key is absent.
     */
    val dialogId: Int = savedStateHandle.get<Int>("id")!!

    val currentPrice: Double = savedStateHandle.get<Float>("current_price")!!.toDouble()

    val events = Channel<Any>(Channel.BUFFERED)
}
