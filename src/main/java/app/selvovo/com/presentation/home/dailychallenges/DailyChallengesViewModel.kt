/*
 * Loads the daily challenges once when the view model is created and ranks them by reward. It
 * gives the opened-orders challenge a countdown end while its deadline is still ahead. It then
 * handles user actions: close, select, open, dismiss and claim. Screen data is kept in a state
 * flow that is exposed read-only. One-off events go through a shared flow with no replay, so an
 * event emitted while nobody collects is lost. Open and Claim act only on the challenge chosen by
 * an earlier Select.
 */
package app.selvovo.com.presentation.home.dailychallenges

import androidx.appcompat.app.s_2
import androidx.lifecycle.viewModelScope
import app.selvovo.com.domain.models.Domain
import g3.RewardType
import ga.Analytics
import h6.DailyChallengeItem
import h6.DailyChallengesAction
import h6.DailyChallengesEvent
import h6.DailyChallengesState
import h6.showSelectedChallenge
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l4.OpenedOrdersDeadline
import l4.RewardManager
import m5.DailyChallengesDependencies
import q2.BaseViewModel

class DailyChallengesViewModel(private val dependencies: DailyChallengesDependencies) : BaseViewModel() {

    private val state = MutableStateFlow(DailyChallengesState())
    val stateView = state.asStateFlow()

    private val actionEvents = MutableSharedFlow<DailyChallengesEvent>()
    val eventFlow = actionEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            state.update { it.copy(loading = true) }

            // On a load failure the error is handled, loading is cleared, and the coroutine ends
            // before the Opened event is logged.
            val challenges = try {
                (dependencies.challengesRepository as s_2).q()
            } catch (e: Throwable) {
                dependencies.errorHandler().handle(e)
                state.update { it.copy(loading = false) }
                return@launch
            }

            Analytics.log(Analytics.Event.Screen.DailyChallenges.Opened)

            // Compared with the current time in seconds, so the deadline is in epoch seconds.
            val openedOrdersEnd = (dependencies.openedOrdersDeadline as OpenedOrdersDeadline).get()

            val sorted = challenges.sortedBy { it.reward }

            val views = challenges.map {
                DailyChallengeItem(
                    challenge = it,
                    isSelected = false,
                    position = sorted.indexOf(it) + 1,
                    endDate = if (it.id == "daily_opened_orders" && openedOrdersEnd > System.currentTimeMillis() / 1000) openedOrdersEnd else 0L
                )
            }

            state.update { it.copy(loading = false, challenges = views) }

            // A challenge without a running timer whose progress reached its goal can be claimed
            if (views.any { it.endDate <= 0L && it.challenge.progress.toFloat() / it.challenge.goal >= 1f }) {
                Analytics.log(Analytics.Event.Screen.DailyChallenges.ClaimAvailable)
            }
        }
    }

    fun onAction(action: DailyChallengesAction) {
        when (action) {
            // Launched because emit suspends while subscribers receive the event.
            DailyChallengesAction.Close -> viewModelScope.launch { actionEvents.emit(DailyChallengesEvent.Close) }
            DailyChallengesAction.DismissSelected -> state.update { it.copy(selected = null) }
            is DailyChallengesAction.Select -> {
                // Other items are cleared, so only the latest selection stays marked.
                val updated = stateView.value.challenges.map {
                    if (it.challenge.id == action.challenge.id) it.copy(isSelected = true) else it.copy(isSelected = false)
                }
                // selected stays null if no loaded item has the action's id.
                state.update { it.copy(challenges = updated, selected = updated.firstOrNull { item -> item.isSelected }) }
                viewModelScope.launch { showSelectedChallenge(action.challenge) }
            }
            DailyChallengesAction.OpenSelected -> viewModelScope.launch {
                // Nothing is emitted when no challenge is selected.
                actionEvents.emit(DailyChallengesEvent.ShowChallenge(stateView.value.selected ?: return@launch))
            }

            DailyChallengesAction.Claim -> {
                // A Claim with no selection is ignored and changes no state.
                val selected = stateView.value.selected ?: return
                state.update { it.copy(claiming = true) }
                Analytics.log(Analytics.Event.Screen.DailyChallenges.Claim(selected.challenge.id))

                viewModelScope.launch {
                    try {
                        (dependencies.rewardManager as RewardManager).reward(selected.challenge.reward, RewardType.DAILY_TASK_X2, Domain.Default())
                    } catch (e: Throwable) {
                        dependencies.errorHandler().handle(e)
                        // The selection is kept after a failure, so the same challenge can be
                        // claimed again.
                        state.update { it.copy(claiming = false) }
                        return@launch
                    }
                    actionEvents.emit(DailyChallengesEvent.Claimed)
                    // The selection is cleared only after Claimed has been emitted.
                    state.update { it.copy(claiming = false, selected = null) }
                }
            }
        }
    }
}
