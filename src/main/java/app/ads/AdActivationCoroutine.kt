/*
 * Runs one of three ad start-up paths for MainActivity, chosen by kind. Kind 0 restarts the
 * app-open load job, waits a second, activates rewarded ads, waits again, then starts interstitial
 * loading and observing once per loader. Kind 1 collects the rewarded controller's state into
 * MainActivityCollector. Any other kind runs initializeAds on the IO dispatcher. Callers launch
 * run() in a coroutine, as ConsentResultHandler does for kind 0.
 */
package app.ads

import app.logging.AnalyticsDestination
import app.logging.AnalyticsLogger
import app.selvovo.com.presentation.main.MainActivity
import app.ads.appopen2.AppOpenAdsController
import logging.LogHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdActivationCoroutine(
    private val activity: MainActivity,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val controller = activity.appOpenManager
                controller.log("AppOpenAdsController", "activate: isAdAvailable: " + AppOpenAdsController.isAdAvailable())
                // The old load job is cancelled before a new one replaces it, so repeated
                // activation does not leave the earlier job referenced by loadJob.
                controller.loadJob?.cancel(null)
                controller.loadJob = controller.scope.launch { controller.loadIfReady() }
                // run suspends at each delay, so cancelling the calling coroutine here skips the
                // rewarded and interstitial steps.
                delay(1000)
                activity.rewardedController.activate()
                delay(1000)
                val loader = activity.interstitialAdLoader
                // Because of this flag, interstitial activation happens once per loader even if
                // kind 0 runs again.
                if (!loader.activated) {
                    loader.activated = true
                    LogHolder.logger.g(arrayOfNulls<Any>(0))
                    AnalyticsLogger.log(AnalyticsDestination.Ads, "Interstitial", "Activate")
                    val adsController = loader.controller
                    val scope = adsController.scope
                    adsController.loadJob?.cancel(null)
                    adsController.loadJob = scope.launch { adsController.loadAd() }
                    adsController.showJob?.cancel(null)
                    adsController.showJob = scope.launch { adsController.observeAd() }
                }
            }
            1 -> {
                // collect suspends for as long as the state flow keeps emitting, so run does not
                // return while it collects.
                activity.rewardedController.state.collect(MainActivityCollector(activity, 4))
            }
            else -> {
                // initializeAds runs off the caller's thread, and run resumes in the original
                // context afterwards.
                withContext(Dispatchers.IO) {
                    activity.initializeAds()
                }
            }
        }
    }
}
