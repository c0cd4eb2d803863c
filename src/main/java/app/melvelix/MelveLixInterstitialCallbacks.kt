/*
 * Holds static empty callback bodies for the interstitial ad listener, so loaded, failed, shown
 * and clicked events are accepted and dropped without effect.
 */
package app.melvelix

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

object MelveLixInterstitialCallbacks {

    @JvmStatic
    fun onAdLoaded(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {}

    /**
     * A load failure is ignored too: neither the error nor the ad info is read, and nothing is
     * retried.
     */
    @JvmStatic
    fun onAdLoadFailed(
        listener: LevelPlayInterstitialAdListener,
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun onAdShown(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun onAdClicked(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {}
}
