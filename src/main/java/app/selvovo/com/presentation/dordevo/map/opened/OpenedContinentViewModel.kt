/*
 * Drives the screen for one continent taken from the saved-state arguments. It loads that
 * continent's state from the federation repository on creation, and again on Retry or Refresh with
 * loading set to true while the load runs. Buy runs the entrance purchase with buying set to true
 * until it returns. Claim and Dismiss become effects, and wrapper actions are folded into state
 * through wrap.
 */
package app.selvovo.com.presentation.dordevo.map.opened

import Bb.Logging
import Y0.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.dordevo.models.Continent
import e4.OpenedContinentDeps
import kotlinx.coroutines.launch
import o4.ContinentClaimed
import o4.OpenedContinentAction
import o4.OpenedContinentActionWrapper
import o4.OpenedContinentActions
import o4.OpenedContinentEffect
import o4.OpenedContinentEffects
import o4.OpenedContinentState

class OpenedContinentViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: OpenedContinentDeps
) : BaseViewModel<OpenedContinentState, OpenedContinentAction, OpenedContinentEffect>(
    initialState = OpenedContinentState(
        false,
        checkNotNull(savedStateHandle.get<Continent>("continent")),
        savedStateHandle.get<Boolean>("hasSecondChance") == true,
        false
    )
) {

    init {
        viewModelScope.launch {
            deps.federationRepository.loadContinentState(currentState.continent)
            updateState { it.copy(loading = false) }
        }
    }

    fun reload() {
        Logging.tree.debug("Reloading ${currentState.continent}")
        // Loading is set inside the coroutine and cleared after the suspend call, so it stays true
        // for exactly as long as the repository load runs.
        viewModelScope.launch {
            updateState { it.copy(loading = true) }
            deps.federationRepository.loadContinentState(currentState.continent)
            updateState { it.copy(loading = false) }
        }
    }

    fun handleAction(action: OpenedContinentAction) {
        when (action) {
            OpenedContinentActions.Claim -> emitEffect(ContinentClaimed(currentState.continent))

            // Retry and Refresh both go through reload, so either one shows the loading flag and
            // refetches the same continent.
            OpenedContinentActions.Retry,
            OpenedContinentActions.Refresh -> reload()

            OpenedContinentActions.Dismiss -> emitEffect(OpenedContinentEffects.Dismissed)

            OpenedContinentActions.Buy -> viewModelScope.launch {
                updateState { it.copy(buying = true) }
                deps.federationRepository.purchaseContinentEntrance(currentState.continent)
                updateState { it.copy(buying = false) }
            }

            is OpenedContinentActionWrapper -> updateState { it.wrap(action) }
        }
    }
}
