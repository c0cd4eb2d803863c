package app.ui.dailybonus

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y0_2
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import app.analytics2.AnalyticsReporter
import app.analytics2.DoubleBonus
import app.coroutines3.AsyncPriceSource
import app.customization.item.LambdaDispatcher
import promo2.PromoCallback
import app.errors.LeaseHelper
import app.handler.ErrorHandler
import certificates.ActionCoroutine
import logging.LogHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import ui.StateViewModel
import bonus.BonusDayStatus as MarketRowStatus
import bonus.BonusRewardType as OrderType

class DailyBonusViewModel(deps: AsyncPriceSource) : StateViewModel<DailyBonusState>(initialState(deps)) {
    val day: Int
    var delayMillis: Long = 0L
    var started = false

    var pendingClaim: Boolean = false

    var pendingResult: Boolean? = null
    var closed: Boolean = false
    var job: Job? = null

    val deps: AsyncPriceSource

    init {
        this.deps = deps
        val dayArg = (deps.savedState as y0_2).a("day")
        // day must be present in saved state. A missing value throws.
        this.day = (dayArg!! as Number).toInt()
        (deps.savedState as y0_2).a("isTakeCompleted")!! as Boolean
    }

    fun onAction(action: DailyBonusEvent) {
        when (action) {
            BonusAction.doubleUp -> {
                val bonus = (publicState.value as DailyBonusState).isTakeCompleted
                // Without a completed take, doubling up closes the bonus without sharing.
                if (!bonus) {
                    closeBonus(false)
                    return
                }
                pendingClaim = true
                // The started flag is shared with collect, so the collection coroutine launches at
                // most once.
                if (!this.started) {
                    this.started = true
                    viewModelScope.launch {
                        BonusCoroutine(this@DailyBonusViewModel, 0)
                    }
                }
            }
            is FlagState -> updateState(PromoCallback(action, 13))
            BonusAction.collect -> {
                if (!this.started) {
                    this.started = true
                    viewModelScope.launch {
                        BonusCoroutine(this@DailyBonusViewModel, 0)
                    }
                }
            }
            BonusAction.share -> closeBonus(true)
            BonusAction.close -> {
                updateState(LambdaDispatcher(24))
                sendEvent(ReadyBonusState.dismissed)
            }
            BonusAction.dismiss -> updateState(LambdaDispatcher(25))
        }
    }

    internal suspend fun onClaimResult() {
        // A result is stored only by onClaimFailed. With none pending, this returns without
        // fetching.
        val value = this.pendingResult ?: return
        when (fetchStatus()) {
            true -> {
                pendingResult = null
                pendingClaim = true
                updateState(LambdaDispatcher(23))
            }
            false -> closeBonus(value)
            null -> {
                pendingResult = null
                updateState(LambdaDispatcher(22))
            }
        }
    }

    internal suspend fun onClaimFailed(throwable: Throwable, bonus: Boolean) {
        LeaseHelper.handleError(deps.errorHandler as ErrorHandler, throwable)
        val online = checkConnection()
        if (online) {
            pendingResult = null
            updateState(LambdaDispatcher(22))
        } else {
            pendingResult = bonus
            val currentJob = this.job
            // At most one retry job runs at a time. A later offline failure only replaces
            // pendingResult.
            if (currentJob == null || !currentJob.isActive) {
                job = viewModelScope.launch {
                    ClaimRetryJob(this@DailyBonusViewModel)
                }
            }
        }
    }

    suspend fun checkConnection(): Boolean {
        // A timeout, a failure or a null value all count as online. In that case onClaimFailed
        // shows the error state instead of retrying.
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
        // Only COMPLETE and CURRENT_COMPLETE count as claimed. A failed or timed-out lookup gives
        // null, not false.
        return status?.let { it == MarketRowStatus.COMPLETE || it == MarketRowStatus.CURRENT_COMPLETE }
    }

    fun closeBonus(share: Boolean) {
        // A second call returns early, so analytics, cancellation and ActionCoroutine are not
        // repeated.
        if (this.closed) {
            return
        }
        if (share) {
            val bonusEnabled = AnalyticsReporter.cachedSettings
            AnalyticsReporter.reportEvent(DoubleBonus)
            val enabled2 = AnalyticsTracker.enabled
            AnalyticsTracker.trackAction(ActionName.DailyBonusX2)
        }
        this.closed = true
        pendingResult = null
        // Cancelling the retry keeps it from calling onClaimResult after the bonus is closed.
        job?.cancel(null)
        updateState(LambdaDispatcher(26))
        viewModelScope.launch {
            ActionCoroutine(this@DailyBonusViewModel, share)
        }
    }

    companion object {
        private fun initialState(deps: AsyncPriceSource): DailyBonusState {
            val map = deps.savedState as y0_2
            val value = map.a("value")!! as String
            // value is stored as a string. A non-numeric value throws NumberFormatException.
            val valueLong = value.toLong()

            val type = map.a("type")!! as String
            // An unknown type name throws IllegalArgumentException.
            val orderType = OrderType.valueOf(type)

            val isTakeCompleted = map.a("isTakeCompleted")!! as Boolean
            return DailyBonusState(
                value = valueLong,
                type = orderType,
                isClaimLoading = false,
                isShareLoading = false,
                isTakeCompleted = isTakeCompleted,
                isShowDouble = !isTakeCompleted && (orderType == OrderType.POINTS || orderType == OrderType.COINS || orderType == OrderType.MONEY)
            )
        }
    }
}
