/*
 * Drives the auction screen with three coroutines started in init. One mirrors the user's balance
 * from the calculation service into priceState. Another loads the lot detail into state, by the
 * saved "id" when there is one and through the lot use case when there is not, and clears loading.
 * placeBet takes the loaded detail and sends it as an OpenBets event so the screen can open the
 * bets.
 */
package app.selvovo.com.presentation.auction

import T0.f_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auctiondomain.GetLotItemDetailUseCase
import auctiondomain.LotUseCase
import auctionmodels.AuctionBetDetail
import auctionstate.AuctionState
import auctionstate.PriceState
import calculation.CalculationService
import common.AppViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuctionViewModel(
    savedStateHandle: SavedStateHandle,
    private val calculationService: CalculationService,
    private val getLotItemDetailUseCase: GetLotItemDetailUseCase,
    private val getLotItemUseCase: LotUseCase,
) : AppViewModel() {

    companion object

    val state = MutableStateFlow(AuctionState(false, true, 0L, null))
    val priceState = MutableStateFlow(PriceState(0.0))
    /**
     * Conflated, so only the latest unread event is kept, and a second tap before the screen
     * collects replaces the first.
     */
    val events = Channel<AuctionEvent>(Channel.CONFLATED)

    init {
        viewModelScope.launch {
            loadLot()
        }

        // The "id" is optional here; without it the default lot is loaded.
        val id = savedStateHandle.get<Int>("id")
        if (id != null) {
            viewModelScope.launch {
                loadLotItem(id)
            }
        } else {
            viewModelScope.launch {
                loadLotItemDefault()
            }
        }
    }

    fun placeBet() {
        f_2.l(arrayOf<Any?>())
        // Until a detail has loaded it is null, and placeBet sends nothing.
        val detail = state.value.detail ?: return
        viewModelScope.launch {
            sendBet(detail)
        }
    }

    private suspend fun loadLot() {
        // Collects for as long as viewModelScope lives, writing a new price state for each user
        // value.
        calculationService.user.collect { user ->
            priceState.value = PriceState(user.balance)
        }
    }

    private suspend fun loadLotItem(id: Int) {
        val detail = getLotItemDetailUseCase(id)
        state.update { it.copy(isLoading = false, detail = detail) }
    }

    private suspend fun loadLotItemDefault() {
        val detail = getLotItemUseCase()
        state.update { it.copy(isLoading = false, detail = detail) }
    }

    private suspend fun sendBet(detail: AuctionBetDetail) {
        events.send(AuctionEvent.OpenBets(detail))
    }
}
