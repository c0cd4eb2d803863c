/*
 * Drives the screen shown before a tutorial starts. The state is seeded with the required "type"
 * argument. Creation launches the details-loading and event-observing coroutines. Begin starts the
 * tutorial in a coroutine, while Skip immediately sends an effect carrying the current type.
 */
package app.selvovo.com.presentation.home.trading.tutorial.start

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.tournament.TutorialType
import base.StateViewModel
import kotlinx.coroutines.launch
import progress.TutorialProgress
import startdeps.StartTutorialDeps
import tutorialstart.ShowTutorialEffect
import tutorialstart.StartTutorialAction
import tutorialstart.StartTutorialActions
import tutorialstart.StartTutorialState
import tutorialstart.beginTutorial
import tutorialstart.loadStartTutorialDetails
import tutorialstart.observeStartEvents

internal class StartTutorialViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: StartTutorialDeps,
) : StateViewModel<StartTutorialState>(
    StartTutorialState(
        rewardValue = 0,
        isLoading = false,
        type = savedStateHandle.get<TutorialType>("type")!!
    )
) {

    /**
     * Stays null unless something assigns it.
     */
    private var tutorialState: TutorialProgress? = null

    /**
     * Both coroutines run concurrently in the view model scope.
     */
    init {
        viewModelScope.launch(block = loadStartTutorialDetails())
        viewModelScope.launch(block = observeStartEvents())
    }

    /**
     * Any action other than Begin or Skip matches no branch and does nothing.
     */
    fun onAction(action: StartTutorialAction) {
        when (action) {
            StartTutorialActions.Begin -> {
                viewModelScope.launch(block = beginTutorial())
            }

            StartTutorialActions.Skip -> {
                // The effect is sent directly, without launching a coroutine.
                sendEffect(ShowTutorialEffect(stateFlow.value.type))
            }
        }
    }

}
