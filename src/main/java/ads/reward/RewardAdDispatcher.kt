package ads.reward

import app.ui.dialogs.AdPlacement as AdDomain
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.rewardedads.RewardedAdsController

class RewardAdDispatcher(
    val controller: RewardedAdsController,
    private val rewardResultStore: RewardResultStore
) {

    /** Run when a show finds no ad ready (MainActivity's wait dialog). */
    var onNoAds: (() -> Unit)? = null

    /** Joins this facade to its controller, so a show with no ad ready runs [onNoAds]. */
    fun mainMediator() {
        controller.onNoAds = { onNoAds?.invoke() }
    }

    fun setRewardListener(
        adDomain: AdDomain,
        owner: Fragment,
        handler: (Boolean?) -> Unit
    ) {
        // The same owner registering again replaces its earlier handler.
        rewardResultStore.register(adDomain.name, owner, handler)
    }

    fun clearRewardListener(adDomain: AdDomain, owner: Fragment) {
        rewardResultStore.unregister(owner, adDomain.name)
    }

    fun dispatch(
        lifecycleOwner: LifecycleOwner,
        adDomain: AdDomain,
        extras: Map<String, Any>,
        listener: (Boolean?) -> Unit,
        checkConnection: Boolean = true,
    ) {
        val dispatchKey = adDomain.name
        // Replaces any callback attached for this domain and drops a result held from an earlier
        // request.
        rewardResultStore.attachHandler(dispatchKey, listener)
        controller.showAd(
            adDomain.name,
            extras,
            null,
            { reward: Boolean? -> rewardResultStore.deliver(dispatchKey, reward) }
        )
    }
}
