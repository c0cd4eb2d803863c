package app.rewardedads

import com.applovin.mediation.ads.MaxRewardedAd
import errors.AdError

/** A loaded rewarded ad; [controller] is set when it goes on screen for that controller. */
class LoadedRewardedAd(val ad: MaxRewardedAd) {
    var controller: RewardedAdsController? = null

    /** Its show failed: the controller logs it and no longer counts an ad as on screen. */
    fun onShowFailed(error: AdError) {
        val owner = controller ?: return
        owner.logger("RewardedAdsController", "Rewarded: failedToShow -> (${error.code}) ${error.message}")
        RewardedAdsController.isActiveAds = false
        owner.isShowing = false
    }
}
