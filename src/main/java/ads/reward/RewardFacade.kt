package ads.reward

import app.ui.dialogs.AdPlacement as AdDomain
import androidx.lifecycle.lifecycleScope
import app.selvovo.com.presentation.main.Hilt_MainActivity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import app.rewardedads.RewardedState
import app.rewardedads.RewardedAdsController

class RewardFacade(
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

    private val listeners = mutableListOf<RewardListener>()

    /** The activity a show runs over, as a screen hands it (the not-enough-money dialog); the controller shows over MainActivity's. */
    var activityProvider: (() -> android.app.Activity)? = null

    /**
     * Only an ad ready to show (Pending) is Ready, every other state Loading. Collection starts at once in the
     * activity's lifecycleScope and ends with it.
     */
    val state: StateFlow<RewardLoadState> = controller.state
        .map { status ->
            if (status != RewardedState.Pending) RewardLoadState.Loading else RewardLoadState.Ready
        }
        .distinctUntilChanged()
        .onEach { loadState ->
            listeners.toList().forEach { it.onChanged(loadState != RewardLoadState.Ready) }
        }
        .stateIn(
            context.lifecycleScope,
            SharingStarted.Eagerly,
            RewardLoadState.Loading
        )

    fun addRewardListener(listener: RewardListener) {
        listeners += listener
        // The new listener is told at once whether an ad is pending.
        listener.onChanged(controller.state.value != RewardedState.Pending)
    }

    fun removeRewardListener(listener: RewardListener) {
        listeners -= listener
    }

    fun showAd(
        adDomain: AdDomain,
        extras: Map<String, Any>,
        checkConnection: Boolean = false,
        showComplete: () -> Unit = {},
        callback: (Boolean?) -> Unit,
    ) {
        val dispatchKey = adDomain.name
        // Attached before the request so its result has a receiver. A later showAd for the same
        // domain replaces this callback.
        rewardResultStore.attachHandler(dispatchKey, callback)
        // Requests the rewarded ad; its result is handed to the store under the domain's key.
        controller.showAd(
            adDomain.name,
            extras,
            showComplete,
            { reward: Boolean? -> rewardResultStore.deliver(dispatchKey, reward) }
        )
    }

    fun cancel() {
        // Read before both slots are cleared, so it runs only once even if it triggers another
        // cancel.
        val callback = controller.onCancel
        controller.pendingAction = null
        controller.onCancel = null
        callback?.invoke()
        RewardEventBus.emit(RewardEvent.Cancel)
    }

    fun addRewardListener(
        adDomain: AdDomain,
        owner: Any,
        handler: (Boolean?) -> Unit
    ) {
        rewardResultStore.register(adDomain.name, owner, handler)
    }

    fun removeRewardListener(adDomain: AdDomain, owner: Any) {
        rewardResultStore.unregister(owner, adDomain.name)
    }
}
