/*
 * Holds the reward dialog's state, starting from a fixed RewardUiState, and turns the confirm
 * action into a RewardMode event.
 */
package app.pricing

import androidx.lifecycle.viewModelScope

import app.cache.RatingPromptChecker
import app.domain.usecase.TaskDispatcher
import app.functions.SuspendTaskBody

import kotlinx.coroutines.launch

import ui.StateViewModel

class RewardViewModel(val deps: TaskDispatcher) :
    StateViewModel<RewardUiState>(RewardUiState(7000.0, 10)) {

    init {
        viewModelScope.launch(block = SuspendTaskBody(this, null, 22))
    }

    fun claimReward() {
        when (ChartStoreState.CONFIRM) {
            ChartStoreState.CONFIRM -> {
                // When a rating prompt is due, INACTIVE opens the rating screen; otherwise ACTIVE
                // only closes the dialog.
                if ((deps.secondary as RatingPromptChecker).shouldShowRating()) {
                    sendEvent(RewardMode.INACTIVE)
                } else {
                    sendEvent(RewardMode.ACTIVE)
                }
            }
        }
    }
}
