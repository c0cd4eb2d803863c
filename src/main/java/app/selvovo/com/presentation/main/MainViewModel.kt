/*
 * Drives the main screen by fanning many dependency streams into one MainUiState and one effect
 * stream. At construction it starts one coroutine per source. Debug settings, connectivity, chat,
 * avatar, session history, quest badges and sync loading update state fields, while add-day
 * events, pending session messages and quest actions become one-off effects. handleAction routes
 * user or lifecycle actions to the session, the sync manager or the service bundle, or sends them
 * back out as navigation effects. Connectivity restored or missed signals reuse the RETRY action
 * when hasCache is set.
 */
package app.selvovo.com.presentation.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.StateViewModel
import kotlinx.coroutines.launch
import mainui.AddDayEvent
import mainui.MainAction
import mainui.MainDeps
import mainui.MainEffect
import mainui.MainPayloadAction
import mainui.MainSimpleActions
import mainui.MainTargetAction
import mainui.MainUiState
import services.ServiceBundle

class MainViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val deps: MainDeps
) : StateViewModel<MainUiState, MainEffect, MainAction>(
    MainUiState(true, false)
) {

    init {
        viewModelScope.launch {
            deps.debugSettings.uiState.collect { state ->
                updateState { copy(shouldShowUiDebug = state.shouldShowDebug) }
            }
        }

        viewModelScope.launch {
            // Idle is ignored. Error joins its message lines with newlines into a single
            // ShowMessage, and the other cases forward their payload in a matching effect.
            deps.addDayManager.addDayState.collect { event ->
                when (event) {
                    AddDayEvent.Idle -> Unit
                    is AddDayEvent.Results -> sendEffect(MainEffect.AddDayResults(event.models))

                    is AddDayEvent.Error -> sendEffect(MainEffect.ShowMessage(event.message.joinToString("\n")))
                    is AddDayEvent.NothingToClaim -> sendEffect(MainEffect.AddDayNothingToClaim(event.message))
                    is AddDayEvent.Success -> sendEffect(MainEffect.AddDaySuccess(event.message))
                }
            }
        }

        viewModelScope.launch {
            deps.session.pendingMessage.collect {
                sendEffect(MainEffect.ShowMessage(it))
            }
        }

        viewModelScope.launch {
            deps.connectivity.status.collect { status ->
                updateState { copy(connectivityStatus = status) }
            }
        }
        viewModelScope.launch {
            deps.globalChat.isOpen.collect { isOpen ->
                updateState { copy(isGlobalChatOpen = isOpen) }
            }
        }
        viewModelScope.launch {
            deps.avatarProvider.uiAvatar.collect {
                updateState { copy(uiAvatar = it) }
            }
        }
        // observeState suspends for as long as it collects, so running it in its own coroutine
        // keeps it from holding up the collectors after it.
        viewModelScope.launch {
            observeState()
        }
        viewModelScope.launch {
            deps.sessionHistoryRepository.sessionHistory.collect {
                updateState { copy(sessionHistory = it) }
            }
        }

        // Both the restored and the missed signals refresh the user, but only when hasCache is
        // true, read at the moment of each emission.
        viewModelScope.launch {
            deps.connectivity.restored.collect {
                if (uiState.value.hasCache) {
                    handleAction(MainSimpleActions.RETRY)
                }
            }
        }
        viewModelScope.launch {
            deps.connectivity.missed.collect {
                if (uiState.value.hasCache)
                    handleAction(MainSimpleActions.RETRY)
            }
        }

        viewModelScope.launch {
            // clearEffect runs after every emission, null or not, so each forwarded action is
            // handled once; a null emission only clears.
            deps.questsManager.action.collect { action ->
                if (action != null) {
                    sendEffect(MainEffect.QuestsAction(action))
                }
                deps.questsManager.clearEffect()
            }
        }
        viewModelScope.launch {
            deps.questsManager.badgeCount.collect {
                updateState { copy(questsBadgeCount = it) }
            }
        }
        viewModelScope.launch {
            deps.globalChat.unreadCount.collect {
                updateState { copy(chatUnreadCount = it) }
            }
        }
    }

    /**
     * Suspends for the whole life of the sync runtime flow and copies only isLoading from each
     * emitted state.
     */
    suspend fun observeState() {
        val runtimeState = deps.syncManager.runtimeState()
        runtimeState.collect { state ->
            updateState { copy(isLoading = state.isLoading) }
        }
    }

    /**
     * Branches are checked top to bottom and the first match wins. An action that matches none of
     * them is ignored.
     */
    fun handleAction(action: MainAction) {
        when {
            action is MainPayloadAction -> {
                viewModelScope.launch {
                    sendEffect(MainEffect.Select(action))
                }
            }

            action == MainSimpleActions.RETRY -> {
                viewModelScope.launch {
                    deps.session.refreshUser()
                }
            }

            action == MainSimpleActions.RESET -> {
                viewModelScope.launch {
                    deps.session.reset()
                }
            }

            // RESUME restarts sync retries, then starts primary, tertiary and secondary in that
            // order. The cast throws ClassCastException if deps.services is not a ServiceBundle.
            action == MainSimpleActions.RESUME -> {
                deps.syncManager.retry()

                val services = (deps.services as ServiceBundle)

                services.primary.onStart()
                services.tertiary.onStart()
                services.secondary.onStart()
            }
            // PAUSE and LOGOUT run directly on the caller's thread, unlike RETRY and RESET, which
            // launch coroutines.
            action == MainSimpleActions.PAUSE -> deps.syncManager.cancelRetry()

            action == MainSimpleActions.LOGOUT -> deps.session.logout()

            action is MainTargetAction -> {
                viewModelScope.launch {
                    sendEffect(MainEffect.OpenTarget(action))
                }
            }
        }
    }

}
