package ads.reward

import app.ui.dialogs.AdPlacement as AdDomain
import adevents.DialogEventType
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.presentation.main.Hilt_MainActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.rewardedads.RewardedState
import app.rewardedads.RewardedAdsController
import ads.reward.RewardLoadState as LoadingState

class RewardAdManager(
    val controller: RewardedAdsController,
    private val rewardResultStore: RewardResultStore,
    context: Hilt_MainActivity
) {

    /** Run when a show finds no ad ready (MainActivity's wait dialog). */
    var onNoAds: (() -> Unit)? = null

    /** Joins this facade to its controller, so a show with no ad ready runs [onNoAds]. */
    fun mainMediator() {
        controller.onNoAds = { onNoAds?.invoke() }
    }

    val state: StateFlow<LoadingState> = controller.state
        .map { status ->
            if (status != RewardedState.Pending) LoadingState.Loading else LoadingState.Ready
        }
        .stateIn(
            context.lifecycleScope,
            SharingStarted.Eagerly,
            LoadingState.Loading
        )

    var rewardCallback: RewardCallback? = null

    /** Run when a show ends with no answer (its wait for an ad given up); the roulette screen closes on it. */
    var callback: (() -> Unit)? = null

    private val observers = HashMap<DialogEventType, MutableMap<Any, () -> Unit>>()

    /** [handler] runs each time an ad of [type] shown through this facade ends with its reward earned, until [unobserve]. */
    fun observe(type: DialogEventType, owner: Any, handler: () -> Unit) {
        observers.getOrPut(type) { LinkedHashMap() }[owner] = handler
    }

    fun unobserve(type: DialogEventType, owner: Any) {
        observers[type]?.remove(owner)
    }

    /**
     * Registering again with the same owner replaces its earlier handler. A result held for this
     * domain may be posted to it on the main thread.
     */
    fun setRewardByDomain(adDomain: AdDomain, owner: Fragment, handler: (Boolean?) -> Unit) {
        rewardResultStore.register(adDomain.name, owner, handler)
    }

    fun removeRewardByDomain(adDomain: AdDomain, owner: Fragment) {
        rewardResultStore.unregister(owner, adDomain.name)
    }

    fun showAd(
        adDomain: AdDomain,
        showShimmer: Boolean = false,
        extras: Map<String, Any?> = emptyMap()
    ) {
        val dispatchKey = adDomain.name
        rewardResultStore.attachHandler(dispatchKey) { reward ->
            if (reward == true) {
                rewardCallback?.onRewardEarned()
                observers[DialogEventType.REWARDED]?.values?.toList()?.forEach { it() }
            } else {
                rewardCallback?.onRewardFailed()
                if (reward == null) callback?.invoke()
            }
        }
        val isStatsdConnected = !showShimmer
        // Entries with null values are left out.
        val enrichedConfig = extras.filterValues { it != null }.mapValues { it.value as Any }
        controller.showAd(
            adDomain.name,
            enrichedConfig,
            null,
            { reward: Boolean? -> rewardResultStore.deliver(dispatchKey, reward) }
        )
    }
}
