/*
 * Holds ad UI state in one state flow that three coroutines, started at construction, write to. A
 * premium-status stream switches ads off, a stored unlock time is copied in, and the remote ad
 * config sets whether ads are on and how long a reward ad stays valid. Revenue amounts go to the
 * increment use case on the view model scope. Every write goes through update, so each collector's
 * change to its own field is not lost to another's.
 */
package app.selvovo.com.presentation.main

import app.analytics2.AnalyticsReporter as Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.IncrementAdsRevenueUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mainui.AdsUiState
import premium.IsPremiumUserUseCase
import usecase.GetValueUseCase
import usecase.RecordAdViewedUseCase
import usecase.SetValueUseCase

/**
 * Keeps the ad settings taken from the remote config and tracks ad revenue.
 */
internal class AdsViewModel(
    private val isPremiumUserUseCase: IsPremiumUserUseCase,
    private val getRemoteConfigAdsUseCase: GetValueUseCase<RemoteConfigAds?>,
    private val getUnlockRewardAdAtUseCase: GetValueUseCase<Long?>,
    private val setUnlockRewardAdAtUseCase: SetValueUseCase<Long?>,
    private val recordAdViewedUseCase: RecordAdViewedUseCase,
    private val incrementAdsRevenueUseCase: IncrementAdsRevenueUseCase,
    private val confirmAdsRevenueNotifyUseCase: SetValueUseCase<Boolean>,
    private val analytics: Analytics,
) : ViewModel() {
    /**
     * Starting state before any stream emits; the later copies write adsEnabled, unlockRewardAdAt
     * and rewardAdValidMinutes by name.
     */
    private val adsState = MutableStateFlow(AdsUiState(true, 4, 0, 60, 0L, false, null))
    val adsStateFlow = adsState.asStateFlow()

    var isRewardAdShown: Boolean = false

    init {
        viewModelScope.launch {
            // Only true is acted on, so a later false does not turn ads back on here; only a fresh
            // remote config emission can.
            isPremiumUserUseCase().collect { isPremium ->
                if (isPremium) {
                    adsState.update { it.copy(adsEnabled = false) }
                }
            }
        }
        viewModelScope.launch {
            // A null unlock time is stored as 0L.
            getUnlockRewardAdAtUseCase().collect { unlockAt ->
                adsState.update { it.copy(unlockRewardAdAt = unlockAt ?: 0L) }
            }
        }
        loadRemoteAdsConfig()
    }

    fun loadRemoteAdsConfig() {
        getRemoteConfigAdsUseCase()
            .onEach { remoteConfigAds ->
                val rc = remoteConfigAds ?: return@onEach
                // Reads the current premium value once, so premium wins over the config:
                // enabled=true with premium=true gives adsEnabled=false.
                val isPremium = isPremiumUserUseCase().first()
                adsState.update {
                    it.copy(
                        adsEnabled = isPremium.not() && rc.enabled,
                        rewardAdValidMinutes = rc.rewardAdValidMinutes,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The increment runs in its own coroutine, and the caller is not told when it finishes.
     */
    fun addAdsRevenue(amount: Double) {
        viewModelScope.launch {
            incrementAdsRevenueUseCase(amount)
        }
    }
}
