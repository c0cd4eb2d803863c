/*
 * Shows the screen after a tutorial is completed. The tutorial type and the reward come from
 * navigation arguments. A positive reward triggers a reward load, a details load, and a
 * loading-off update that is applied only after the reward load ends. The continue action is
 * mapped from the type's ordinal and carried out in a coroutine.
 */
package app.selvovo.com.presentation.home.trading.tutorial.complite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.tournament.TutorialType
import base.StateViewModel
import completeddeps.TutorialCompletedDeps
import db.rewardStateUpdate
import kotlinx.coroutines.launch
import tutorialcompleted.CompletedAction
import tutorialcompleted.CompletedState
import tutorialcompleted.RewardStates
import tutorialcompleted.loadReward
import tutorialcompleted.loadRewardDetails
import tutorialcompleted.performCompletedAction

/**
 * The "type" argument is required. If it is missing, !! throws before the view model exists.
 */
internal class TutorialCompletedViewModel(
    savedStateHandle: SavedStateHandle,
    private val deps: TutorialCompletedDeps,
) : StateViewModel<CompletedState>(
    CompletedState(
        rewardValue = 0,
        isLoading = false,
        type = savedStateHandle.get<TutorialType>("type")!!
    )
) {

    /**
     * The value is read as any Number and then truncated, so 2.7 gives 2. A missing value throws.
     */
    private val reward: Int = savedStateHandle.get<Number?>("reward")!!.toInt()

    init {
        // This is applied synchronously, before any loading starts, whatever the reward is.
        updateState(rewardStateUpdate())
        // A reward of zero or below skips all loading, so rewardValue stays at its initial zero.
        if (reward > 0) {
            val rewardJob = viewModelScope.launch(block = loadReward())
            // Applied once loadReward has completed.
            viewModelScope.launch {
                rewardJob.join()
                updateState(RewardStates.hideLoading)
            }
            // This does not wait for rewardJob. Details and reward load concurrently.
            viewModelScope.launch(block = loadRewardDetails())
        }
    }

    fun onRewardContinue() {
        // Action chosen by the position of the tutorial type
        val action = when (stateFlow.value.type.ordinal) {
            // Reordering the TutorialType entries changes which action each type gets. A fourth
            // entry, with ordinal 3, falls to the else branch and throws.
            0 -> CompletedAction.Claim
            1 -> CompletedAction.Share
            2 -> CompletedAction.Close
            else -> throw NoWhenBranchMatchedException()
        }
        // The type is read from the current state at the moment of the call.
        viewModelScope.launch(block = performCompletedAction(action))

    }

}
