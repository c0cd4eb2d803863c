/*
 * Turns values emitted by the view model's flows into state changes, with kind fixing how each
 * value is read. Kind 0 stores the remaining time, kind 1 sets the price override and reloads the
 * shown lot, and other kinds read bet events and update the price or invested-total overrides
 * before calling refreshLotDetail.
 */
package app.auction

import androidx.lifecycle.viewModelScope
import auction.BetEvent
import auction.AuctionBet
import app.auction.SelectionKind
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StateCollector(
    private val viewModel: LotDetailViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the flow emits anything other than a Long.
                val timeLeft = value as Long
                viewModel.uiState.update { it.copy(timeAuction = timeLeft) }
            }

            1 -> {
                val priceChanged = value as Double
                viewModel.itemPriceOverride = priceChanged
                viewModel.refreshLotDetail()
                // Reload the lot detail for the lot currently shown
                val item = viewModel.uiState.value.detail?.item
                // Nothing is reloaded until a detail with an item is in state.
                if (item != null) {
                    val lotId = item.id
                    // Cancelling the prior loadJob first means a quick run of price changes leaves
                    // only the latest reload running.
                    viewModel.loadJob?.cancel()
                    viewModel.loadJob = viewModel.viewModelScope.launch {
                        DetailFetchContinuation(viewModel, lotId, 3)()
                    }
                }
            }

            else -> {
                val userBet = value as AuctionBet
                val event = userBet.event
                val amount = userBet.amount
                when (event) {
                    BetEvent.BET -> {
                        // Accept server price immediately
                        if (userBet.ownerId == viewModel.userId) {
                            LotDetailViewModel.lastUserBidTimeMs = System.currentTimeMillis()
                        }
                    viewModel.itemPriceOverride = amount
                        // Trigger a full detail refresh
                        viewModel.refreshLotDetail()
                    }
                    BetEvent.RESET -> {
                    // A reset zeroes the invested total through the override rather than by
                    // editing the detail.
                    viewModel.statsValueOverride = 0.0
                        // Trigger a full detail refresh
                        viewModel.refreshLotDetail()
                    }
                    BetEvent.INVEST -> {
                        // Add the amount to the invested total
                        val prev = viewModel.statsValueOverride ?: viewModel.uiState.value.detail?.stats?.value ?: 0.0
                        val newInvested = prev + amount
                    viewModel.statsValueOverride = newInvested
                        // Trigger a full detail refresh
                        viewModel.refreshLotDetail()
                    }
                    else -> {}
                }
            }
        }
    }
}
