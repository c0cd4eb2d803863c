/*
 * Loads the share packages and the referral link in two separate coroutines into one state flow,
 * and emits share events on a shared flow. Before a link exists, requestShare sets loading and
 * parks the event, which the link coroutine sends once the link arrives.
 */
package app.share

import app.tutorial.TutorialManager
import androidx.lifecycle.viewModelScope
import logging.LogHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ui.BaseViewModel

class ShareViewModel(
    private val getAvailableSharePackagesUseCase: GetAvailableSharePackagesUseCase,
    private val getRefLinkUseCase: TutorialManager
) : BaseViewModel() {
    // Internal Mutable State Flow
    private val mutableState = MutableStateFlow(ShareState(emptySet(), "", false))

    // Exposed as Immutable Flow
    val stateFlow: StateFlow<ShareState> = mutableState.asStateFlow()
    /**
     * With no replay, an event emitted while nothing collects is lost, and emit suspends until the
     * collectors take it.
     */
    private val events = MutableSharedFlow<CalnoTixEvent>()
    val eventsFlow: SharedFlow<CalnoTixEvent> = events.asSharedFlow()

    /**
     * Holds only one event, so a second request before the link arrives overwrites the first.
     */
    private var pendingAction: CalnoTixEvent? = null

    init {
        viewModelScope.launch {
            val packages = getAvailableSharePackagesUseCase()
            mutableState.update { it.copy(availablePackages = packages) }
        }
        viewModelScope.launch {
            val link = getRefLinkUseCase()
            // A null link becomes the empty string, so later calls to requestShare still treat the
            // link as missing.
            mutableState.update { it.copy(refLink = link ?: "", loading = false) }

            // If there was a pending action, perform it now
            pendingAction?.let {
                // Cleared before sending, so the parked event is emitted only once.
                pendingAction = null
                sendEvent(it)
            }
        }
    }

    fun requestShare(event: CalnoTixEvent) {
        val refLink = stateFlow.value.refLink
        if (refLink.isEmpty()) {
            // Set loading and save event to send once link arrives
            mutableState.update {
                it.copy(loading = true)
            }
            pendingAction = event
        } else {
            sendEvent(event)
        }
    }

    fun sendEvent(event: CalnoTixEvent) {
        viewModelScope.launch {
            events.emit(event)
        }
    }
}
