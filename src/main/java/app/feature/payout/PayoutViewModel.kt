package app.feature.payout

import androidx.compose.foundation.lazy.layout.y0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics4.ShopController
import app.selvovo.com.domain.models.Domain
import logging.LogHolder
import app.functions2.SuspendTask
import ui.StateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayoutViewModel(
    savedStateHandle: SavedStateHandle, private val deps: ShopController
) : StateViewModel<AppComponent>(AppComponent(spinner = false, moneyType = null, amount = 0)) {

    /**
     * Opening the screen without a "domain" argument throws IllegalStateException here, before any
     * loading starts.
     */
    private val domain: Domain = checkNotNull(savedStateHandle.get<Domain>("domain"))

    init {
        viewModelScope.launch(block = SuspendTask(this, null, 8))
    }

    fun onAction(action: SciListIterator) {
        when (action) {
            AppComponents.Close -> sendEvent(event = CategorySelectedEvent)
            AppComponents.Confirm -> {
                updateState { copy(spinner = true) }
                (deps.appScope as CoroutineScope).launch {
                    withContext(Dispatchers.IO) {
                        runCatching {
                            val amount = publicState.value.amount
                            // If no money type has been chosen, this throws inside runCatching and
                            // takes the failure branch.
                            val moneyType = publicState.value.moneyType!!
                            (deps.owner as y0_2).A(domain, amount.toDouble(), moneyType)
                        }.onSuccess {
                            // State is read again after the call, so the event carries the values
                            // current at success time.
                            val amount = publicState.value.amount
                            val moneyType = publicState.value.moneyType!!
                            sendEvent(event = BlockAdsState(amount, moneyType))
                        }.onFailure {
                            LogHolder.logger.k()
                        }
                    }
                    // Reached after both success and failure, because runCatching keeps a failed
                    // call from skipping the spinner reset.
                    updateState { copy(spinner = false) }
                }
            }
        }
    }

    companion object
}
