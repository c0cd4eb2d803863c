package app.selvovo.com.presentation.auction.dialogs.bet

import androidx.appcompat.widget.F1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import auctionbetstate.AuctionBetAction
import auctionbetstate.AuctionBetState
import auctiondomain.ObserveAuctionChangePriceUseCase
import calculation.CalculationService
import common.BaseViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AuctionBetViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: F1_2
) : BaseViewModel<AuctionBetState, AuctionBetAction, AuctionBetEvent>(
    initialState = AuctionBetState(false, 0.0, 0.0, 0, null)
) {

    companion object

    /**
     * The "id" argument is required and read at construction.
     */
    private val id = savedStateHandle.get<Int>("id")!!

    init {
        // The price arrives as a string; a non-numeric value throws NumberFormatException.
        val currentPrice = savedStateHandle.get<String>("current_price")!!.toDouble()
        // This parsed price is shown first. Later price-change emissions replace it, and an error
        // in that flow silently ends the updates.
        updateState { it.copy(currentPrice = currentPrice).withBid(currentPrice) }

        (deps.a as ObserveAuctionChangePriceUseCase)()
            .catch { }
            .onEach { price -> updateState { it.copy(currentPrice = price).withBid(price) } }
            .launchIn(viewModelScope)
    }

    fun onAction(action: AuctionBetAction) {
        if (action == AuctionBetAction.PlaceBet) {
            val current = state.value
            // A typed amount takes precedence over the default one
            val amount = current.customAmount ?: current.amount
            // Loading is set before the check, so both paths clear it: the else branch here, or
            // the finally in placeBet.
            updateState { it.copy(isLoading = true) }
            // Example: minBet 500 and amount 400 turn loading on and off with nothing launched.
            if (amount >= state.value.minBet) {
                viewModelScope.launch {
                    placeBet(amount)
                }
            } else {
                updateState { it.copy(isLoading = false) }
            }
        } else if (action is AuctionBetAction.ChangeAmount) {
            updateState { it.copy(customAmount = action.amount) }
        }
    }

    /**
     * The finally clears loading even when the balance check throws; a short balance ends the
     * bet here without placing it.
     */
    private suspend fun placeBet(amount: Double) {
        try {
            checkBalance(amount)
            // The lost bet call (PlaceBetRoutine's placeBet after its balance check): the lot's bet on the auction service.
            app.auction.sync.GrantRewardJob(deps.e as app.auction.sync.AuctionRepository, id, amount).grant()
        } catch (e: NotEnoughMoneyException) {
            // The bet is not placed when the balance is short.
        } finally {
            updateState { it.copy(isLoading = false) }
        }
    }

    /**
     * The lost reducer of the lot's bid (MappingFunction's kind 2, out with its ad and list kinds): the bet with nothing
     * typed is the bid and a step, the step (minBet) growing with the price: the table of the out
     * `app.ledger.bucketSizeFor` (FontUtils.kt, out with its Compose and gRPC members), as OutbidClickListener's.
     */
    private fun AuctionBetState.withBid(bid: Double): AuctionBetState {
        val step = when {
            bid <= 1000.0 -> 100
            bid <= 5000.0 -> 200
            bid <= 10000.0 -> 500
            bid <= 100000.0 -> 1000
            bid <= 500000.0 -> 20000
            bid <= 1000000.0 -> 50000
            else -> 100000
        }
        return copy(amount = bid + step, minBet = step)
    }

    private suspend fun checkBalance(amount: Double) {
        // Reads one snapshot of the user instead of observing changes.
        val user = (deps.g as CalculationService).user.asStateFlow().first()
        // Equal balance passes: balance 100 with amount 100 throws nothing.
        if (user.balance < amount) {
            throw NotEnoughMoneyException(MoneyType.Money)
        }
    }

}
