/*
 * Drives the daily challenges screen by copying the challenge list and the claiming flag from
 * deps.challenges into DailyChallengesState, and by turning user actions into calls on
 * deps.challenges or one-off screen actions through postAction. The latest list is kept in items,
 * so each deps.events.updates emission can push it into state again without waiting for a new
 * list. All three subscriptions start in init and live in viewModelScope.
 */
package app.selvovo.com.presentation.home.dailychallenges.daily

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dailychallenges.DailyChallengesAction
import dailychallenges.DailyChallengesState
import di.DailyChallengesDeps
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DailyChallengesViewModel(
    val deps: DailyChallengesDeps,
) : BaseViewModel<DailyChallengesState>(
    DailyChallengesState(
        isMembershipEnabled = false,
        claiming = false,
        finalRewards = setOf(30, 70, 100),
        activeRewards = 0,
        items = emptyList(),
    )
) {

    /**
     * Last list received from tasks; refreshItems re-posts it, so it has to be assigned before the
     * state update in updateTasks.
     */
    var items: List<DailyChallengesAction.UIItem.Challenge> = emptyList()

    init {
        deps.challenges.tasks.onEach(::updateTasks)
            .launchIn(viewModelScope)

        deps.challenges.isClaiming.onEach(::updateClaiming)
            .launchIn(viewModelScope)

        deps.events.updates.onEach { refreshItems() }
            .launchIn(viewModelScope)
    }

    fun handleAction(action: DailyChallengesAction) {
        when (action) {
            is DailyChallengesAction.Finished -> {
                postAction(DailyChallengesAction.ScreenContract.OpenTask(action.kind.progressKind))
            }

            is DailyChallengesAction.ClaimTapped -> {
                val task = action.task
                // Nothing here sets claiming; the state only changes when isClaiming emits.
                deps.challenges.takeReward(task.id, task.userId, task.bonusType, task.bonusAmount)
            }

            DailyChallengesAction.ReplaceTapped -> {
                deps.challenges.replace()
            }

            is DailyChallengesAction.ExchangeTapped -> {
                val task = action.task
                // Only an unfinished task with cooldownMs of 0 or less gets the replacement
                // screen; a task with 5000 left, or a done task, makes the tap do nothing.
                if (!task.done) {
                    if (task.cooldownMs <= 0L) {
                        postAction(DailyChallengesAction.ScreenContract.CooldownReplacement(task))
                    }
                }
            }
        }
    }

    private fun updateTasks(tasks: List<DailyChallengesAction.UIItem.Challenge>) {
        items = tasks
        updateState { state ->
            state.copy(
                items = items
            )
        }
    }

    private fun updateClaiming(claiming: Boolean) {
        updateState { state ->
            state.copy(
                claiming = claiming
            )
        }
    }

    private fun refreshItems() {
        updateState { state ->
            state.copy(
                items = items
            )
        }
    }

}
