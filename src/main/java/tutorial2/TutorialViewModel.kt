/*
 * Builds tutorial screen state from saved-state arguments, where "type" is required and "reward"
 * must be a Number. When the reward is positive, construction launches reward completion and a
 * tutorial experience fetch and marks the state as loading. Both skip and finish emit a navigation
 * event chosen by the tutorial type.
 */
package tutorial2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.tournament.TutorialType
import dependencies.TutorialDeps
import kotlinx.coroutines.launch
import ui.StateViewModel

class TutorialViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: TutorialDeps,
) : StateViewModel<TutorialState>(
    TutorialState(
        reward = 0,
        loading = false,
        type = savedStateHandle.get<TutorialType?>("type")!!,
    )
) {
    /**
     * A missing "reward" or "type" makes the !! throw during construction, and a fractional reward
     * is truncated by toInt, so 2.9 becomes 2.
     */
    val reward = savedStateHandle.get<Number>("reward")!!.toInt()

    init {
        updateState { it.copy(reward = this@TutorialViewModel.reward) }

        if (reward > 0) {
            viewModelScope.launch {
                completeTutorialReward(this@TutorialViewModel)
            }
            updateState { it.copy(loading = true) }
            viewModelScope.launch {
                fetchTutorialExp(this@TutorialViewModel)
            }
        }
    }

    fun handleAction(action: ActionType) {
        when (action) {
            TutorialAction.SKIP -> navigateToTutorialTarget()
            TutorialAction.FINISH -> navigateToTutorialTarget()
        }
    }

    fun navigateToTutorialTarget() {
        // This when is used as an expression with no else, so any new TutorialType value needs its
        // own branch here.
        val event = when (publicState.value.type) {
            TutorialType.Trading -> TutorialEvent.STEP_THREE
            TutorialType.ProMode -> TutorialEvent.STEP_TWO
            TutorialType.DordeVo -> TutorialEvent.STEP_ONE
        }

        viewModelScope.launch {
            sendEvent(event)
        }
    }
}
