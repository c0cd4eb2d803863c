/*
 * Drives the received daily bonus dialog, building its first state from the dialog arguments in
 * the saved state handle. Take, and confirm after completion, call takeBonus, which only launches
 * the use case. Confirm before completion and double reward call loadBonus, which also toggles
 * isLoading around the call. Both paths skip work while isLoading is set, and ad actions only
 * mirror the ad's loading flag into state.
 */
package app.selvovo.com.presentation.home.lobby.daily.dialogs.recieved

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.StateViewModel
import bonus.BonusType
import dailyrecieved.DailyBonusesRecievedAction
import dailyrecieved.DailyBonusesRecievedActions
import dailyrecieved.DailyBonusesRecievedAdAction
import dailyrecieved.DailyBonusesRecievedEvent
import dailyrecieved.DailyBonusesRecievedState
import kotlinx.coroutines.launch
import roulette.Dependencies

class DailyBonusesRecievedViewModel(
    private val deps: Dependencies
) : StateViewModel<DailyBonusesRecievedState>(
    initialUiState = with(deps.source as SavedStateHandle) {
        /**
         * value must parse as a Long, so a missing key or non-numeric text throws here and the
         * dialog cannot be created.
         */
        val coins = get<String>("value")!!
            .toLong()
        val type =
            get<String>("type")!!.let {
                BonusType.valueOf(it)
            }
        val isTakeCompleted = get<Boolean>("isTakeCompleted")!!

        // The ad button is offered only for bonuses that have not been taken yet.
        val isShowAdButton =
            !isTakeCompleted && (type == BonusType.POINTS || type == BonusType.COINS || type == BonusType.MONEY)

        DailyBonusesRecievedState(
            coins,
            type,
            false,
            false,
            isTakeCompleted,
            isShowAdButton
        )
    }
) {

    // Reads day and isTakeCompleted only so that construction fails, through !!, when either
    // argument is absent.
    init {
        (deps.source as SavedStateHandle).get<Int>("day")!!
        (deps.source as SavedStateHandle).get<Boolean>("isTakeCompleted")!!
    }

    private var isTakeStarted = false

    private var requestTime = 0L

    fun takeBonus() {
        // Checks isLoading but does not set it, and calls the use case with no arguments.
        if (store.state.value.isLoading) return

        viewModelScope.launch {
            deps.takeDailyBonusesUseCase()
        }
    }

    fun handleAction(action: DailyBonusesRecievedAction) {
        when (action) {
            DailyBonusesRecievedActions.take -> {
                takeBonus()
            }

            // Once the take is completed, confirm takes the bonus. Before that it loads the bonus
            // with isTakeCompleted false, while doubleReward passes true.
            DailyBonusesRecievedActions.confirm -> {
                if (store.state.value.isTakeCompleted) {
                    isTakeStarted = true
                    takeBonus()
                } else {
                    loadBonus(isTakeCompleted = false)
                }
            }

            is DailyBonusesRecievedAdAction -> {
                updateState { it.copy(isAdLoading = action.isLoading) }
            }

            DailyBonusesRecievedActions.doubleReward -> {
                loadBonus(isTakeCompleted = true)
            }

            DailyBonusesRecievedActions.close -> {
                sendEvent(
                    DailyBonusesRecievedEvent.close
                )
            }
        }
    }

    fun loadBonus(isTakeCompleted: Boolean) {
        if (store.state.value.isLoading) return

        updateState { it.copy(isLoading = true) }

        viewModelScope.launch {
            try {
                deps.takeDailyBonusesUseCase(
                    isTakeCompleted = isTakeCompleted
                )
            } finally {
                // Clearing in finally keeps the dialog from staying in loading if the use case
                // throws or the scope is cancelled.
                updateState { it.copy(isLoading = false) }
            }
        }
    }
}
