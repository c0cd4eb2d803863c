package app.rewardedads

import com.applovin.mediation.ads.MaxRewardedAd

/**
 * The rewarded ad's SDK side: the ad being loaded (its callback and the group it was asked for),
 * the ad on screen and the result its show waits for.
 */
class RewardedAdLoader(val controller: RewardedAdsController) {
    var loadCallback: LoadCallback? = null
    var pair: Pair<String, String>? = null

    /** While the SDK initialises, a load waits here under its unit id. */
    var initializing = false
    var pendingUnitId: String? = null

    var currentAd: LoadedRewardedAd? = null
    var pendingResult: ((Boolean) -> Unit)? = null

    /** Set when the user earned the reward of the ad on screen. */
    var rewarded = false

    /** A new ad for the unit, answering to this loader. */
    fun createAd(unitId: String): MaxRewardedAd {
        val ad = MaxRewardedAd(unitId)
        ad.setListener(RewardedAdListener(this, ad))
        return ad
    }

    /** After a show ended: no ad on screen, no reward pending. */
    fun cleanup() {
        currentAd = null
        pendingResult = null
        rewarded = false
    }
}
