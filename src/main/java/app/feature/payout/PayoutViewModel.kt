/*
 * Drives a payout confirmation screen. State starts idle with no money type and a zero amount,
 * then init fills in the reward amount from the trade params. Confirm marks the state as loading
 * and calls A on the owner with the domain, amount and money type on the IO dispatcher. It then
 * sends a BlockAdsState event on success or logs on failure, and clears loading either way. Close
 * only sends an event.
 */
package app.feature.payout

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.MoneyType
import logging.LogHolder
import ui.StateViewModel
import app.feature.payout.NoBonusEvent as CategorySelectedEvent
import app.feature.payout.PurchaseItem as AppComponent
import app.feature.payout.ReceivedBonus as BlockAdsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayoutViewModel(
    savedStateHandle: SavedStateHandle, private val deps: PayoutDeps
) : StateViewModel<AppComponent>(AppComponent(isLoading = false, moneyType = null, amount = 0)) {

    /**
     * Read once at construction; checkNotNull throws IllegalStateException if the saved state has
     * no domain.
     */
    private val domain: Domain = checkNotNull(savedStateHandle.get<Domain>("domain"))

    init {
        // The lost SuspendTask 8: the reward is the trade params' ad-viewed amount, in money.
        viewModelScope.launch {
            val amount = deps.tradeParams().adViewedRewardAmount
            updateState { it.copy(moneyType = MoneyType.Money, amount = amount) }
        }
    }

    fun onAction(action: SciListIterator) {
        when (action) {
            AppComponents.Close -> sendEvent(event = CategorySelectedEvent)
            AppComponents.Confirm -> {
                // Set before the launch and cleared after withContext whatever the outcome, since
                // runCatching keeps an exception from skipping the reset.
                updateState { it.copy(isLoading = true) }
                (deps.appScope as CoroutineScope).launch {
                    withContext(Dispatchers.IO) {
                        runCatching {
                            val amount = publicState.value.amount
                            // Until init's update lands moneyType is null, so this throws and
                            // runCatching routes it to onFailure, sending no event.
                            val moneyType = publicState.value.moneyType!!
                            (deps.owner as AppDataCoordinator).A(domain, amount.toDouble(), moneyType)
                        }.onSuccess {
                            val amount = publicState.value.amount
                            val moneyType = publicState.value.moneyType!!
                            sendEvent(event = BlockAdsState(amount, moneyType))
                        }.onFailure {
                            LogHolder.logger.k()
                        }
                    }
                    updateState { it.copy(isLoading = false) }
                }
            }
        }
    }

    companion object
}
