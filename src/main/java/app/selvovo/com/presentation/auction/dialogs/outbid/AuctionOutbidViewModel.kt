package app.selvovo.com.presentation.auction.dialogs.outbid

import androidx.lifecycle.SavedStateHandle
import app.selvovo.com.presentation.base.BaseViewModel
import kotlinx.coroutines.channels.Channel

class AuctionOutbidViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Throws if the "id" argument is missing. Any Number is accepted, and a fractional value is
     * truncated, so 3.9 becomes 3.
     */
    val auctionId = savedStateHandle.get<Number>("id")!!.toInt()

    // The price is read as a float and widened to double
    val currentPrice = savedStateHandle.get<Number>("current_price")!!.toFloat().toDouble()

    /**
     * Conflated, so an event sent before the previous one is received replaces it, and only the
     * latest is delivered.
     */
    val events = Channel<Any>(Channel.CONFLATED)
}
