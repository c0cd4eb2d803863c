/*
 * Shows the community links. Creation loads them and clears the loading flag in one state update.
 * onAction turns user actions into one-off events, and opening a link records an analytics event
 * before asking the screen to open the URL.
 */
package app.selvovo.com.presentation.settings.community

import analytics.CommunityAnalyticsEvent
import androidx.lifecycle.viewModelScope
import base.StateViewModel
import community.CommunityDeps
import communityui.CommunityAction
import communityui.CommunityEvent
import communityui.CommunityState
import events.Analytics
import kotlinx.coroutines.launch

class CommunityViewModel(
    private val deps: CommunityDeps
) : StateViewModel<CommunityState, CommunityAction>(
    initialState = CommunityState(true, emptyList())
) {

    init {
        viewModelScope.launch {
            val links = deps.getCommunityLinks()
            // isLoading starts true and turns false only here, in the same update that sets the
            // loaded links.
            updateState { it.copy(isLoading = false, items = links) }
        }
    }

    fun onAction(action: CommunityAction) {
        when (action) {
            CommunityAction.Dismiss -> {
                sendEvent(CommunityEvent.Close)
            }

            is CommunityAction.Open -> {
                // The item id is lowercased for the event, so an id of "Forum" is tracked as
                // "forum".
                Analytics.track(
                    CommunityAnalyticsEvent(
                        action.item.id.lowercase()
                    )
                )
                sendEvent(CommunityEvent.OpenUrl(action.item.url))
            }
        }
    }

}
