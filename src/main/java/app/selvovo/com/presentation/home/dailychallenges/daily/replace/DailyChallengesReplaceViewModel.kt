/*
 * Backs the replace-challenge dialog by tracking the global cooldown and the longest task cooldown
 * from deps.challenges, and by running one replaceTask call at a time, paid or free. The claiming
 * flag in state is the lock: claimChallenge sets it before launching and clears it in finally, and
 * Finish is ignored while it is set, so the dialog cannot close during a request.
 */
package app.selvovo.com.presentation.home.dailychallenges.daily.replace

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import dailychallengesreplace.Action
import dailychallengesreplace.state
import di.DailyChallengesReplaceDeps
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DailyChallengesReplaceViewModel(
    val deps: DailyChallengesReplaceDeps
) : BaseViewModel<state>(
    state(
        claiming = false,
        taskTimeLeftMs = 0L,
        timeLeftMs = 0L,
    )
) {

    init {
        viewModelScope.launch {
            deps.challenges.coolDown.collect { updateCooldown(it) }
        }

        // taskTimeLeftMs is the largest cooldownMs among the tasks, e.g. cooldowns 0, 3000 and
        // 12000 give 12000; an empty list gives 0.
        deps.challenges.tasks
            .onEach { tasks ->
                updateState { st ->
                    st.copy(taskTimeLeftMs = tasks.maxOfOrNull { it.cooldownMs } ?: 0L)
                }
            }
            .launchIn(viewModelScope)
    }

    fun handleAction(action: Action) {
        when (action) {
            is Action.ClaimTapped -> claimChallenge(action.id, false)

            is Action.FromBillingSuccess -> claimChallenge(action.id, true)

            is Action.GoPremium -> {
                postAction(Action.ScreenContract.GoPremium)
            }

            Action.Finish -> {
                if (!state.value.claiming) {
                    val sc = Action.ScreenContract.Finish
                    postAction(sc)
                }
            }
        }
    }

    fun claimChallenge(id: String, free: Boolean) {
        // Taps that arrive while a replacement is running return here with no effect.
        if (state.value.claiming) {
            return
        }
        updateState { st ->
            st.copy(
                claiming = true,
            )
        }
        viewModelScope.launch {
            try {
                deps.challenges.replaceTask(id, free)
            } finally {
                updateState { st -> st.copy(claiming = false) }
            }
        }
    }

    private fun updateCooldown(timeLeftMs: Long) {
        updateState { state ->
            state.copy(timeLeftMs = timeLeftMs)
        }
    }
}
