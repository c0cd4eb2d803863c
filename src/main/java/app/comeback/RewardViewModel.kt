/*
 * Drives a comeback-reward screen: on creation it computes the reward from the player's balance
 * and stores it in state. The reward is then paid out either directly or, after a rewarded ad,
 * doubled. Actions enter through dispatch, and the ad path runs a timer job that ends in
 * stopReward, which an ad result can also call. Both routes finish in payout, while isLoading
 * blocks repeated taps.
 */
package app.comeback

import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsReporter as AnalyticsTracker
import app.analytics2.ComebackRewardCollect
import app.analytics2.FailedEvent
import app.analytics2.SuccessEvent
import app.dispatch.AppGateway
import app.premium.ComebackBonusConfig
import app.startup.SettingsSource
import app.trading.CalculationViewModel
import app.selvovo.game.GlobalDomain
import app.ui.extensions.LoadingState as AppComponents
import app.rewardedads.RewardedAdsController
import app.startup.ApplyComebackBonus
import app.startup.DismissAction
import ui.StateViewModel
import logging.LogHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class RewardViewModel(private val deps: AppGateway) : StateViewModel<State>(State(null, null, false)) {
    /**
     * Timer for the ad path; a new WatchAd replaces it and stopReward cancels it.
     */
    private var rewardJob: Job? = null

    /**
     * Set by the first stopReward call and never cleared, so the ad route pays out at most once
     * per instance.
     */
    private var finished = false

    companion object {}

    init {
        AppComponents.beginLoading()
        viewModelScope.launch { initRewardedAds() }
    }

    /** Lost: the bonus, the remote config's comeback percent of the player's global balance (a guess); its time left is not known. */
    private suspend fun initRewardedAds() {
        // Falls back to a default config when none is loaded; e.g. a balance of 2000 and a percent
        // of 10 give a reward of 200.
        val percent = (deps.createLoadingStatus().value.comebackBonusConfig ?: ComebackBonusConfig()).percent
        val balance = (deps.tertiary as CalculationViewModel).userRepository.getBalance(GlobalDomain())
        updateState { it.copy(reward = balance * percent / 100) }
    }

    fun dispatch(action: ReBoughtEvents) {
        when (action) {
            ReBoughtEvents.Collect -> {
                // Ignored while a payout or ad is already in progress.
                if (publicState.value.isLoading) return
                updateState { it.copy(isLoading = true) }
                AnalyticsTracker.track(ComebackRewardCollect.INSTANCE)
                viewModelScope.launch {
                    payout(false)
                }
            }

            ReBoughtEvents.WatchAd -> {
                if (publicState.value.isLoading) return
                updateState { it.copy(isLoading = true) }
                rewardJob?.cancel()
                rewardJob = viewModelScope.launch {
                    // ShowAd below is sent at once, while this job first waits 20 s, reports a
                    // timeout, then polls each second until the ad is finished or no longer
                    // loaded.
                    delay(20000)
                    LogHolder.logger.g()
                    sendEvent(RewardEvent.AdTimeout)
                    delay(1000)
                    // Wait at most two minutes for the ad to be finished
                    withTimeoutOrNull(2 * 60000) {
                        while (!finished && RewardedAdsController.isLoaded) {
                            delay(1000)
                        }
                    }
                    // With no result by then, the ad path still ends through stopReward with a
                    // null result.
                    if (!finished) {
                        stopReward(null)
                    }
                }
                sendEvent(RewardEvent.ShowAd)
            }

            ReBoughtEvents.Idle -> {}
            is ActionType -> {
                stopReward(action.result)
            }
        }
    }

    fun stopReward(result: Boolean?) {
        if (finished) return
        finished = true
        // The payout is launched as a separate coroutine below, so cancelling the timer here, even
        // from inside it, does not stop the payout.
        rewardJob?.cancel()
        rewardJob = null
        // Only a null result, as sent by the timer, is tracked as a failure.
        if (result == null) {
            AnalyticsTracker.track(FailedEvent.INSTANCE)
        } else {
            AnalyticsTracker.track(SuccessEvent.INSTANCE)
        }
        updateState { it.copy(isLoading = true) }
        viewModelScope.launch {
            payout(true)
        }
    }

    private suspend fun payout(doubleReward: Boolean) {
        val settings = deps.secondary as SettingsSource

        // Waits up to 5 s for init to publish the reward; without one the screen closes and
        // nothing is applied.
        val d = withTimeoutOrNull(5000) { publicState.first { it.reward != null }.reward }
        if (d == null) {
            LogHolder.logger.g()
            sendEvent(RewardEvent.Close)
            return
        }

        // E.g. a reward of 200 becomes 400 on the ad path.
        val reward = (if (doubleReward) d * 2 else d)
        // The bonus is applied before the dismiss action and the Close event.
        settings.send(ApplyComebackBonus(reward))
        settings.send(DismissAction.INSTANCE)
        LogHolder.logger.g()
        sendEvent(RewardEvent.Close)
    }
}
