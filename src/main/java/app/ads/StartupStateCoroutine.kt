/*
 * Runs one of seven start-up and persistence steps for AdsViewModel, chosen by kind. Kinds 0, 3
 * and 4 collect the user data source, the premium_state preference and rewarded ad events into
 * AdsStateCollector variants 0, 1 and 2, and they suspend while those flows emit. Kind 1 reads
 * contents_confirmed, kind 5 writes it as true, kind 2 waits for reward availability, and any
 * other kind stores the next app-open time.
 */
package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import prefflow.observeBoolean
import app.splash.ToggleFlows

class StartupStateCoroutine(
    private val viewModel: AdsViewModel,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val source = viewModel.userRepository.dataSource.observe()
                // flowOn moves the upstream observe work to IO, while collection stays in the
                // caller's context.
                val flow = source.flowOn(Dispatchers.IO)
                flow.collect(AdsStateCollector(viewModel, 0))
            }
            1 -> {
                val contentsConfirmed = viewModel.checkContentsConfirmed.repository.storage.prefs
                    .getBoolean("contents_confirmed", false)
                if (contentsConfirmed) {
                    // consentHandled is raised before the event is sent, so anything reacting to
                    // the event already sees the flag set.
                    ToggleFlows.consentHandled.value = true
                    viewModel.sendEvent(UnlockRewardAdEvent)
                } else {
                    viewModel.sendEvent(UnlockRewardNoneEvent)
                }
            }
            2 -> {
                // Wait until the reward availability is known
                viewModel.uiState.first { it.canShowReward != null }
                // This point is reached only after canShowReward becomes true or false. If it
                // stays null, the coroutine stays suspended.
                viewModel.logger.log("AdsViewModel", "activateRewardedAdEarly")
                viewModel.sendEvent(BlockAdsState)
            }
            3 -> {
                val preferences = viewModel.premiumState.repository.preferencesProvider.preferences()
                val flow = preferences.observeBoolean("premium_state", false)
                flow.collect(AdsStateCollector(viewModel, 1))
            }
            4 -> {
                viewModel.rewardedAds.events.collect(AdsStateCollector(viewModel, 2))
            }
            5 -> {
                val prefs = viewModel.confirmContents.repository.storage.prefs
                val editor = prefs.edit()
                editor.putBoolean("contents_confirmed", true)
                // apply writes to disk asynchronously, but later reads of the same prefs already
                // see true.
                editor.apply()
            }
            else -> {
                val scheduler = viewModel.appOpenScheduler
                // Converts minutes to milliseconds: 30 minutes gives 30 * 60 * 1000 = 1,800,000
                // ms.
                val interval = scheduler.configRepository.remoteConfig().state.value.ads.appOpenIntervalMinutes * 60 * 1000L
                val store = scheduler.nextShowStore
                // clock.now() is added directly, so it must be in milliseconds. For example,
                // 1,000,000 plus 1,800,000 stores 2,800,000 under app_open_next_show.
                val nextShow = scheduler.clock.now() + interval
                val prefs = store.storage.prefs
                val editor = prefs.edit()
                editor.putLong("app_open_next_show", nextShow)
                editor.apply()
            }
        }
    }
}
