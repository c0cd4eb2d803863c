/*
 * Handles the missed daily bonus dialog. Close and skip only forward the matching events. Take
 * reads the bonus value, type and day from the saved state handle, shows loading, runs the take
 * use case in the view model scope and then closes the dialog.
 */
package app.selvovo.com.presentation.home.lobby.daily.dialogs.missed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.StateViewModel
import bonus.BonusType
import dailymissed.DailyBonusesMissedAction
import dailymissed.DailyBonusesMissedActions
import dailymissed.DailyBonusesMissedEvent
import dailymissed.DailyBonusesMissedState
import deps.DailyBonusesMissedDeps
import kotlinx.coroutines.launch

class DailyBonusesMissedViewModel(
    private val deps: DailyBonusesMissedDeps
) : StateViewModel<DailyBonusesMissedState>(DailyBonusesMissedState(false)) {

    /**
     * Set when a take begins and cleared only after the use case returns, so taps in between are
     * ignored.
     */
    private var isTakeStarted = false

    fun handleAction(action: DailyBonusesMissedAction) {
        when (action) {
            DailyBonusesMissedActions.close -> {
                sendEvent(DailyBonusesMissedEvent.close)
            }

            DailyBonusesMissedActions.skip -> {
                sendEvent(DailyBonusesMissedEvent.skip)
            }

            DailyBonusesMissedActions.take -> {
                if (!isTakeStarted) {
                    isTakeStarted = true

                    with(deps) {
                        // The arguments must hold value, type and day. A missing key throws from
                        // !!, and a type string that is not a BonusType name throws from valueOf.
                        val value = (savedStateHandle as SavedStateHandle).get<String>("value")!!
                        val savedState = savedStateHandle as SavedStateHandle
                        val type = savedState.get<String>("type")!!
                            .let { BonusType.valueOf(it) }
                        val day = savedState.get<Int>("day")!!

                        updateState { it.copy(isLoading = true) }

                        viewModelScope.launch {
                            takeDailyBonusesUseCase(
                                value = value, type = type, day = day
                            )

                            isTakeStarted = false
                            updateState { it.copy(isLoading = false) }
                            sendEvent(DailyBonusesMissedEvent.close)
                        }
                    }
                }
            }
        }
    }
}
