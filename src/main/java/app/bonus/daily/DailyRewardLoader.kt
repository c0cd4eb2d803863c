/*
 * The loader picks one job from variant. Variant 0 stores the next reward time in the view model's
 * endTime and then refreshes the timer. Variant 1 handles a claimed reward passed in value. Any
 * other variant sends an event when the cached gate flag is true.
 */
package app.bonus.daily

import androidx.lifecycle.viewModelScope
import bonus.BonusRewardType as OrderType
import app.logging.AppLogger
import app.marketplace.rewards.RewardClaimed
import app.marketplace.rewards.RewardEvent
import kotlinx.coroutines.launch

// Runs one of the daily bonus view model's background jobs, chosen by variant.
class DailyRewardLoader(
    private val scope: DailyBonusesViewModel,
    private val variant: Int,
    private var value: Any? = null,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                loadEndTime()
            }
            1 -> {
                // Variant 1 needs value to be a RewardEvent, because the unchecked cast throws on
                // null or on any other type.
                applier(value as RewardEvent)
            }
            else -> checkRating()
        }
    }
    private suspend fun loadEndTime() {
        // On failure, endTime stays unchanged and the error is logged with no key.
        runCatching {
            scope
                .deps
                .getTimeUpdateDailyRewardUseCase
                .nextRewardTime()
        }.onSuccess {
            // endTime is set before updateTimer so the timer reads the new value.
            scope.endTime = it.toEpochSecond()
            scope.updateTimer()
        }.onFailure {
            scope
                .deps
                .errorHandler
                .logError(
                    key = null,
                    error = it,
                )
        }
    }

    private suspend fun applier(
        it: RewardEvent,
    ) {
        // Only RewardClaimed is handled, and other events do nothing.
        when (it) {
            is RewardClaimed -> {
                // Running on the calculation service's own scope means handleUserEvent does not
                // hold up this coroutine.
                scope.deps.calculationService.coroutineScope.launch {
                    scope.deps.calculationService.handleUserEvent(it.amount)
                }
                AppLogger.log()
                scope.viewModelScope.launch { scope.selectOrderType(OrderType.MONEY) }
                // selectOrderType runs concurrently, and checkBonusAvailable starts only after a
                // 400 ms pause.
                kotlinx.coroutines.delay(400)
                scope.checkBonusAvailable()
            }
        }
    }

    private suspend fun checkRating() {
        // A failed lookup becomes null, so nothing is sent.
        runCatching { scope.deps.canSuggestRefUseCase.loadCachedValue() }
            .getOrNull()
            ?.let {
                if (it) scope.sendEvent(BillingProductsHolder)
            }
    }
}
