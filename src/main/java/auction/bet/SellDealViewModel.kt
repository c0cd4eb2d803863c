/*
 * Drives the sell-deal screen: it reads the deal id and current price from the saved state,
 * observes the sell-info use case to clear the loading flag, and on Confirm checks the chosen
 * amount first against the minimum and then against the wallet balance. State changes go through
 * updateState, and loading is set to true on Confirm. It is reset either right away when the
 * amount is too low or in the coroutine's finally block once the balance check ends.
 */
package auction.bet

import androidx.appcompat.widget.y3_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.NotEnoughMoneyException
import ui.StateViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.BalanceRepositoryImpl
import usecase.GetSellInfoUseCase

class SellDealViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: y3_2
) : StateViewModel<SellDealState>(
    SellDealState(
        false,
        0.0,
        0.0,
        0,
        null
    )
) {

    /**
     * The navigation argument "id" is required, and the non-null assertion throws
     * NullPointerException when it is missing.
     */
    private val dealId = savedStateHandle.get<Int>("id")!!

    init {
        val dealPrice = savedStateHandle.get<String>("current_price")!!.toDouble()
        updateState {
            it.copy(
                currentPrice = dealPrice
            )
        }

        (deps.a as GetSellInfoUseCase)
            .observe()
            .catch { }
            .onEach { updateState { current -> current.copy(loading = false) } }
            .launchIn(viewModelScope)
    }

    fun onAction(action: SellDealAction) {
        when (action) {
            SellDealAction.Confirm -> {
                val current = state.value
                // An amount entered by the user takes precedence over the default one
                val amount = current.enteredAmount ?: current.amount
                updateState { it.copy(loading = true) }
                // The minimum is read after the loading update, which does not touch minAmount.
                // For example, amount 50.0 against minimum 100.0 skips the launch and falls
                // through to the reset below.
                if (amount >= state.value.minAmount) {
                    viewModelScope.launch {
                        try {
                            // Throws NotEnoughMoneyException when the balance is short. Either
                            // way, finally clears loading.
                            checkBalance(amount)
                        } catch (e: NotEnoughMoneyException) {
                        } finally {
                            updateState { it.copy(loading = false) }
                        }
                    }
                    // Returning keeps loading true while the balance check runs; the check
                    // resets it when done, and amounts below the minimum reset it here.
                    return
                }
                updateState { it.copy(loading = false) }
            }
            is SellDealAction.AmountChanged -> updateState { it.copy(enteredAmount = action.amount) }
        }
    }

    private suspend fun checkBalance(amount: Double) {
        // first() on the state flow returns the balance value held at call time and does not wait
        // for a later one.
        val balance = (deps.g as BalanceRepositoryImpl).balanceFlow.asStateFlow().first()
        // The comparison is strict, so a balance of 100.0 covers an amount of exactly 100.0.
        if (balance.money < amount) {
            throw NotEnoughMoneyException(MoneyType.Money)
        }
    }

    companion object
}
