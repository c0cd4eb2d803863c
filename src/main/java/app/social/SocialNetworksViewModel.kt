/*
 * Drives the social networks screen. It starts from an empty, non-loading state, and on creation
 * it marks loading, reads the social network list from the current config and publishes it. User
 * actions become one-off events: close, or a tracked click followed by a request to open the
 * item's link.
 */
package app.social

import app.game.proto.Analytics
import analytics.events.PromoOpenedEvent as SocialNetworkClickEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.StateViewModel
import app.settings.ConfigUseCase as GetSocialNetworksUseCase

class SocialNetworksViewModel(val deps: GetSocialNetworksUseCase) :
    StateViewModel<SocialNetworksState>(
        SocialNetworksState(
            false,
            emptyList()
        )
    ) {

    init {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            updateState { it.copy(loading = true) }

            // Reads the config's current value once, so later config changes are not reflected.
            val items = deps.repository.configFlow.value.socialNetworks
            updateState { it.copy(loading = false, socNetworks = items) }
        }
    }

    fun handleAction(action: CommunityAction) {
        when (action) {
            CloseAction -> sendEvent(CloseEvent)
            is SocialNetworkItem -> {
                val socNetwork = action.socNetwork
                // Logs the click with the lowercased title before asking the UI to open the link.
                Analytics.track(SocialNetworkClickEvent(socNetwork.title.lowercase()))
                sendEvent(OpenLinkState(socNetwork.link))
            }
        }
    }

}
