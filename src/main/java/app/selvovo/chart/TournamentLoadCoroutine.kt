/*
 * Holds the TradingViewModel's suspend jobs. Long-running collectors copy use-case and service
 * flows into tradeState and settingsState, and a one-shot loader reads the trade settings. Small
 * senders handle the slider signals and the limits lock. Three collectors use an empty catch, so
 * an upstream error ends that collection quietly instead of propagating.
 */
package app.selvovo.chart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logging.LogHolder
import app.selvovo.game.GlobalDomain

internal suspend fun TradingViewModel.collectAppEvents() {
    observeAppEventsUseCase().collect(AppEventCollector)
}

/**
 * Keeps lastMultiplierValue in step with every stored multiplier emission for this domain's key.
 */
internal suspend fun TradingViewModel.loadMultiplierPreference() {
    observeMultiplierUseCase(domain.key())
        .collect { value ->
            lastMultiplierValue = value
        }
}

internal suspend fun TradingViewModel.collectChartPanel() {
    isPremiumUseCase()
        .flowOn(Dispatchers.IO)
        .catch {}
        .collect { isSubscribed ->
            tradeState.update { it.copy(isSubscribed = isSubscribed) }
        }
}

internal suspend fun TradingViewModel.collectBalanceSettings() {
    // GlobalDomain reads calculationService; any other domain reads calculationServiceWeek.
    val dataFlow =
        if (domain is GlobalDomain) {
            calculationService.calculationFlow
        } else {
            calculationServiceWeek.calculationFlow
        }

    // Only the buy swap rates are kept; closedTime is set only while the market is closed and is
    // null otherwise.
    dataFlow
        .catch {}
        .collect { data ->
            settingsState.update { old ->
                old.copy(
                    spreadRates = data.spreadRates,
                    swapRates = data.swapRatesBuy,
                    marketIsOpen = data.marketIsClosed.not(),
                    closedTime = if (data.marketIsClosed) data.marketClosedTime else null,
                )
            }
        }
}

internal suspend fun TradingViewModel.loadTradeSettings() {
    runCatching {
            withContext(Dispatchers.IO) {
                // first() takes just the current stored multiplier, paired with the repository
                // settings; both are read on IO.
                observeMultiplierUseCase(domain.key()).first() to
                    tradingSettingsRepository.getSettings()
            }
        }
        .onSuccess { (storedMultiplierValue, settings) ->
            defaultOrderAmount = settings.defaultOrderAmount

            // The default order never exceeds the free balance
            val targetAmount =
                defaultOrderAmount.coerceAtMost(amountStateFlow.value.freeBalance.toLong())

            // For example, a defaultOrderAmount of 500 with a free balance of 320.9 truncates to
            // 320, which becomes both defaultAmount and the amount set below.
            settingsState.update { old ->
                old.copy(
                    reward = settings.reward,
                    multiplierValues = settings.multipliers,
                    multiplierValue = storedMultiplierValue,
                    defaultAmount = targetAmount,
                )
            }
            updateAmount(targetAmount)

            // The same reward also sets rewardVideoAmount; on failure nothing here is updated and
            // only an error is logged.
            tradeState.update { old -> old.copy(rewardVideoAmount = settings.reward) }
        }
        .onFailure { LogHolder.logError() }
}

internal suspend fun TradingViewModel.collectTradeEvents() {
    observeTradeEventUseCase()
        .catch {}
        .collect { event -> onTradeEvent(event) }
}

/**
 * Each slider helper sends one signal through tradeEvents and collects nothing, despite the name.
 */
internal suspend fun TradingViewModel.collectEventSlider() {
    tradeEvents.send(SliderStateLambda.Shown)
}

internal suspend fun TradingViewModel.collectEventSliderCleared() {
    tradeEvents.send(SliderStateLambda.Cleared)
}

/**
 * Clears the limits lock by passing false to the use case.
 */
internal suspend fun TradingViewModel.resetLimitsLock() {
    setLimitsLockUseCase(false)
}
