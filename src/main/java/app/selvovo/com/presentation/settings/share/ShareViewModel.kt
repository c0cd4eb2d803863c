/*
 * Shares the referral link through the available share targets. Two coroutines started at creation
 * fill the state with the packages and the link. handleAction runs an action at once when a link
 * is present; otherwise it sets the loading flag and parks the action in pendingAction.
 */
package app.selvovo.com.presentation.settings.share

import androidx.lifecycle.viewModelScope
import base.CoreViewModel
import sharing.GetAvailableSharePackagesUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import share.ShareAction
import share.ShareEvent
import share.ShareState
import share.executeAction
import share.observePackages
import share.observeRefLink
import reflink.GetRefLinkUseCase

internal class ShareViewModel(
    private val getAvailableSharePackagesUseCase: GetAvailableSharePackagesUseCase,
    private val getRefLinkUseCase: GetRefLinkUseCase,
) : CoreViewModel() {

    private val mutableState = MutableStateFlow(
        ShareState(packages = emptyList(), refLink = ""),
    )
    val state: StateFlow<ShareState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until each current collector takes the event, and an
     * event emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<ShareEvent>()
    val events = mutableEvents.asSharedFlow()

    // Action kept until the referral link has been loaded
    var pendingAction: ShareAction? = null

    init {
        viewModelScope.launch {
            observePackages()
        }
        viewModelScope.launch {
            observeRefLink()
        }
    }

    fun handleAction(action: ShareAction) {
        val refLink = mutableState.value.refLink

        // The initial state holds an empty link, so an empty link means it has not loaded yet. A
        // second call before loading replaces the parked action, so only the latest one is kept.
        if (refLink.isEmpty()) {
            mutableState.update { state -> state.copy(isLoading = true) }
            pendingAction = action
            return
        }

        viewModelScope.launch {
            executeAction(action)
        }
    }
}
