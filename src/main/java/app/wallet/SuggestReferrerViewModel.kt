/*
 * Holds the reward amount for the suggest-referrer screen, starting at 0.0, and turns user actions
 * into one-shot events. On creation it launches two independent coroutines in viewModelScope. One
 * writes the current time into the stored settings, and the other loads the config and replaces
 * the state with its referral reward.
 */
package app.wallet

import androidx.lifecycle.viewModelScope

import app.auction.sync.AppEnvironment
import app.cache.TradeInteractor
import app.data.AppDataStore
import app.data.AppSettings
import app.data.AppSettingsBuilder

import kotlinx.coroutines.launch

import ui.StateViewModel

class SuggestReferrerViewModel(val deps: Pair<AppEnvironment, TradeInteractor>) : StateViewModel<WalletBalanceState>(WalletBalanceState(0.0)) {

    init {
        viewModelScope.launch {
            // Save when this suggestion was shown
            runCatching {
                val storage = deps.first.appStorage
                val currentTimeMillis = System.currentTimeMillis()
                AppDataStore.from(storage.context)
                    .updateData { (it.toBuilder() as AppSettingsBuilder).apply { setLastRefOfferAt(currentTimeMillis) }.build() as AppSettings }
            }
        }
        viewModelScope.launch {
            val default = deps.second
            val config = runCatching { default.loadConfig() }
            // If loading fails, the coroutine returns here and the state keeps its initial 0.0
            // reward.
            val getOrNull = if (config.isSuccess) config.getOrThrow() else return@launch
            updateState { WalletBalanceState(getOrNull.referralRewardSize) }
        }
    }

    /**
     * Any action other than these two throws.
     */
    fun onAction(action: SuggestReferrerAction) {
        // Each action maps one-to-one onto the event of the same name, which the collector's
        // non-zero variant handles.
        when (action) {
            SuggestReferrerAction.CLOSE -> sendEvent(SuggestReferrerEvent.CLOSE)
            SuggestReferrerAction.OPEN_REFERRER -> sendEvent(SuggestReferrerEvent.OPEN_REFERRER)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
