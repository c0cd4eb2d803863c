package app.social

import app.game.proto.Analytics
import analytics.events.SocialNetworkClickEvent
import androidx.lifecycle.viewModelScope
import coroutines.launch
import ui.StateViewModel
import usecases.GetSocialNetworksUseCase

class SocialNetworksViewModel(val deps: DispatchHolder) :
    StateViewModel<SocialNetworksState, CommunityEvent, CommunityAction>(
        SocialNetworksState(
            false,
            emptyList()
        )
    ) {

    init {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared. deps
        // must hold a GetSocialNetworksUseCase.
        viewModelScope.launch {
            model { copy(loading = true) }

            val items = (deps.target_p as GetSocialNetworksUseCase).invoke()
            model { copy(loading = false, socNetworks = items) }
        }
    }

    fun handleAction(action: CommunityAction) {
        when (action) {
            BackgroundTasks -> sendEvent(BottomNavFragments)
            is SocialNetworkItem -> {
                val socNetwork = action.socNetwork
                // The network name is lowercased for analytics, and the click is tracked before
                // the link event is sent.
                Analytics.track(SocialNetworkClickEvent(socNetwork.name.lowercase()))
                sendEvent(OpenLinkState(socNetwork.link))
            }
        }
    }

}
