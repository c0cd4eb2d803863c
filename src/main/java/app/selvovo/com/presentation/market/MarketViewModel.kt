/*
 * Holds the market screen's state in separate MutableStateFlows: the wallet's free balance, the
 * current auction lot with its loading flag, and a timer value. On creation it starts two
 * coroutines in viewModelScope. One copies every wallet emission into balance. The other fetches
 * the lot once off the main thread, publishes it, and starts an AuctionCountdown for the time
 * remaining. That countdown is kept in timer so onCleared can cancel it.
 */
package app.selvovo.com.presentation.market

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auction.Service
import base.BaseViewModel
import calculation.CalculationService
import countdown.AuctionCountdown
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import lot.LotItem

class MarketViewModel(
    savedStateHandle: SavedStateHandle,
    private val service: Service,
    private val calculationService: CalculationService
) : BaseViewModel() {

    sealed class UiEvent {
        class TabSelected(val index: Int) : UiEvent()
        object Refresh : UiEvent()
        object Idle : UiEvent()
        object Dismiss : UiEvent()
    }

    /**
     * Falls back to the first tab (0) when the saved state has no "tab" entry.
     */
    val initialTab = savedStateHandle.get<Int>("tab") ?: 0

    /**
     * Because the channel is conflated, it keeps only the most recent event and sending to it
     * never suspends.
     */
    val refreshChannel = Channel<UiEvent>(Channel.CONFLATED)
    data class BalanceState(
        val freeBalance: Double = 0.0
    )
    val balance = MutableStateFlow(BalanceState())

    data class State(
        val loadingAuction: Boolean = true,
        val lotItem: LotItem? = null
    )

    val auctionState = MutableStateFlow(State())

    data class TimerState(
        val time: Long = -1L,
    )

    val timerState = MutableStateFlow(TimerState())

    private var timer: AuctionCountdown? = null

    init {
        viewModelScope.launch {
            calculationService.observeWallet().collect { wallet ->
                balance.update {
                    it.copy(freeBalance = wallet.freeBalance)
                }
            }
        }

        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.Default) { service.getLot() }
            }.onSuccess { response ->
                auctionState.update {
                    // Setting the lot and clearing the loading flag in a single update means
                    // observers never see loading finished while the lot is still null.
                    it.copy(lotItem = response, loadingAuction = false)
                }

                // Milliseconds left until the lot ends
                val deadline = response.endDate.time
                // Converting to whole seconds and multiplying by 1000 drops the milliseconds. For
                // example, 1,700,000,000,750 becomes 1,700,000,000,000, so diff can come out up to
                // 999 ms larger than the true remaining time.
                val currentTime = Instant.ofEpochMilli(System.currentTimeMillis())
                    .atOffset(ZoneOffset.UTC)
                    .toEpochSecond() * 1000
                val diff = deadline - currentTime

                // Cancels any earlier countdown so that only one stays running.
                timer?.cancel()
                val countdown = AuctionCountdown(diff, this@MarketViewModel)
                timer = countdown
                countdown.start()
            }.onFailure { error ->
                auctionState.update {
                    // When the fetch fails, lotItem stays null and only the loading flag is
                    // cleared.
                    it.copy(loadingAuction = false)
                }
                Logger.instance.d(error)
            }
        }
    }

    override fun onCleared() {
        timer?.cancel()
    }

}
