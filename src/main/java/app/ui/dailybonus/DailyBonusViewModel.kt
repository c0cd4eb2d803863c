/*
 * Drives the daily bonus dialog: it builds the initial state from saved arguments, turns actions
 * into state updates and events, and claims the day's reward through the deps store. A claim
 * starts in closeBonus. On failure, onClaimFailed checks connectivity; when offline, it keeps the
 * share flag in pendingResult and starts ClaimRetryJob, which later calls onClaimResult. The
 * closed flag blocks a second claim while one runs and is reset when a claim fails.
 */
package app.ui.dailybonus

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.SavedStateHandle
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.DoubleBonus
import rewards.RewardCoordinator as AsyncPriceSource
import ui.ErrorHandler
import app.challenge.RewardType
import app.ui.dailybonus.State as DailyBonusState
import logging.LogHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import ui.StateViewModel
import bonus.BonusDayStatus as MarketRowStatus
import bonus.BonusRewardType as OrderType

class DailyBonusViewModel(deps: AsyncPriceSource) : StateViewModel<DailyBonusState>(initialState(deps)) {
    /**
     * Read from the saved "day" argument; init throws if that argument is missing.
     */
    val day: Int
    var delayMillis: Long = 0L
    /**
     * Lets BonusCoroutine case 0 launch only once, however many collect or double-up actions
     * arrive.
     */
    var started = false

    /**
     * Set by double-up on a taken bonus, or when a retry finds the day already complete; case 0
     * then calls hasPositiveCount with the state's type.
     */
    var pendingClaim: Boolean = false

    /**
     * Share flag of a failed claim that is waiting for a retry; null means nothing is pending.
     */
    var pendingResult: Boolean? = null
    var closed: Boolean = false
    /**
     * The running ClaimRetryJob, if any; closeBonus cancels it.
     */
    var job: Job? = null

    val deps: AsyncPriceSource

    init {
        this.deps = deps
        val dayArg = (deps.repository as SavedStateHandle).get<Any>("day")
        this.day = (dayArg!! as Number).toInt()
        (deps.repository as SavedStateHandle).get<Any>("isTakeCompleted")!! as Boolean
    }

    fun onAction(action: DailyBonusEvent) {
        when (action) {
            BonusAction.doubleUp -> {
                val bonus = (publicState.value as DailyBonusState).isTakeCompleted
                // When the bonus has not been taken, double-up claims the plain reward at once
                // with share false.
                if (!bonus) {
                    closeBonus(false)
                    return
                }
                pendingClaim = true
                if (!this.started) {
                    this.started = true
                    viewModelScope.launch {
                        BonusCoroutine(this@DailyBonusViewModel, 0)
                    }
                }
            }
            is FlagState -> updateState { it.copy(isReadyAd = action.value) }
            BonusAction.collect -> {
                if (!this.started) {
                    this.started = true
                    viewModelScope.launch {
                        BonusCoroutine(this@DailyBonusViewModel, 0)
                    }
                }
            }
            BonusAction.share -> closeBonus(true)
            // Shows loading and sends the idle event without claiming anything.
            BonusAction.close -> {
                updateState { it.copy(loading = true) }
                sendEvent(ReadyBonusState.idle)
            }
            BonusAction.dismiss -> updateState { it.copy(loading = false) }
        }
    }

    internal suspend fun onClaimResult() {
        // Returns at once unless a failed claim left its share flag behind.
        val value = this.pendingResult ?: return
        // true (already complete) drops the retry and marks a pending claim; false claims again
        // with the saved share flag; null (no status or a lookup error) drops the retry.
        when (fetchStatus()) {
            true -> {
                pendingResult = null
                pendingClaim = true
                updateState { it.copy(loading = false) }
            }
            false -> closeBonus(value)
            null -> {
                pendingResult = null
                updateState { it.copy(loading = false) }
            }
        }
    }

    internal suspend fun onClaimFailed(throwable: Throwable, bonus: Boolean) {
        (deps.output as ErrorHandler).reportError(throwable)
        val online = checkConnection()
        // When the check reports online, the failure is not retried and loading ends.
        if (online) {
            pendingResult = null
            updateState { it.copy(loading = false) }
        } else {
            pendingResult = bonus
            val currentJob = this.job
            // A retry starts only if none is active, so repeated failures share one job.
            if (currentJob == null || !currentJob.isActive) {
                job = viewModelScope.launch {
                    ClaimRetryJob(this@DailyBonusViewModel)
                }
            }
        }
    }

    /**
     * Returns the first featured-apps value; a null result or a non-cancellation error counts as
     * online (true), so only an explicit false leads to a retry.
     */
    suspend fun checkConnection(): Boolean {
        return try {
            withTimeout(1000L) {
                BonusCoroutine(this@DailyBonusViewModel, 1)
            } as Boolean?
        } catch (th: Throwable) {
            if (th is CancellationException) throw th
            val holder = LogHolder
            LogHolder.logger.G()
            null
        } ?: true
    }

    suspend fun fetchStatus(): Boolean? {
        val status = try {
            withTimeout(7000L) {
                BonusCoroutine(this@DailyBonusViewModel, 2)
            } as MarketRowStatus?
        } catch (th: Throwable) {
            if (th is CancellationException) throw th
            val holder = LogHolder
            LogHolder.logger.G()
            null
        }
        // COMPLETE or CURRENT_COMPLETE gives true, any other status gives false, and a missing
        // status stays null.
        return status?.let { it == MarketRowStatus.COMPLETE || it == MarketRowStatus.CURRENT_COMPLETE }
    }

    fun closeBonus(share: Boolean) {
        // A claim is already under way or done, so later calls do nothing.
        if (this.closed) {
            return
        }
        if (share) {
            // Sharing doubles the reward, and it is reported to both analytics reporters before
            // the claim.
            val bonusEnabled = AnalyticsReporter.cachedSettings
            AnalyticsReporter.reportEvent(DoubleBonus.INSTANCE)
            val enabled2 = AnalyticsTracker.enabled
            AnalyticsTracker.trackAction(ActionName.DailyBonusX2)
        }
        this.closed = true
        pendingResult = null
        // A new claim ends any retry that would otherwise call back into onClaimResult.
        job?.cancel(null)
        updateState { it.copy(loading = true) }
        viewModelScope.launch {
            // ActionCoroutine's daily claim (its case 5; the merged class is out): the day's reward, doubled when shared.
            val state = publicState.value
            // The reward type is matched to RewardType by enum name, with UNKNOWN when no name
            // matches.
            runCatching {
                (deps.store as AsyncPriceSource).openChest(state.value, RewardType.entries.firstOrNull { it.name == state.type.name } ?: RewardType.UNKNOWN, share, day, true)
            }.onSuccess {
                updateState { it.copy(loading = false) }
                // Only a MONEY bonus sends PendingBonusState after a successful claim.
                if (state.type == OrderType.MONEY) sendEvent(PendingBonusState())
            }.onFailure { error ->
                if (error is CancellationException) throw error
                // Reopens the claim so that a later retry can call closeBonus again.
                this@DailyBonusViewModel.closed = false
                onClaimFailed(error, share)
            }
        }
    }

    companion object {
        private fun initialState(deps: AsyncPriceSource): DailyBonusState {
            val map = deps.repository as SavedStateHandle
            val value = map.get<Any>("value")!! as String
            // The value is saved as a string, so a non-numeric string throws here.
            val valueLong = value.toLong()

            val type = map.get<Any>("type")!! as String
            // An unknown type name throws here.
            val orderType = OrderType.valueOf(type)

            val isTakeCompleted = map.get<Any>("isTakeCompleted")!! as Boolean
            // Double reward is offered only for an untaken POINTS, COINS or MONEY bonus; for
            // example, an untaken COINS bonus shows it, and a taken one does not.
            return DailyBonusState(
                value = valueLong,
                type = orderType,
                loading = false,
                isReadyAd = false,
                isTakeCompleted = isTakeCompleted,
                isVisibleDoubleReward = !isTakeCompleted && (orderType == OrderType.POINTS || orderType == OrderType.COINS || orderType == OrderType.MONEY)
            )
        }
    }
}
