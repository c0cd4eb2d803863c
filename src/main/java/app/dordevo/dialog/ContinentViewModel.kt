/*
 * Creates the dialog state from saved-state arguments and maps user actions to events or effect
 * runs. Each effect run launches a ContinentEffectCollector on viewModelScope. The variant is 0 at
 * creation, 1 for second-chance or continent clicks, and 2 for open clicks.
 */
package app.dordevo.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.selvovo.com.presentation.dordevo.models.Continent
import logging.LogHolder
import kotlinx.coroutines.launch
import app.adapter2.GenericDelegate
import ui.StateViewModel

class ContinentViewModel(
    savedStateHandle: SavedStateHandle,
    val deps: GenericDelegate
) : StateViewModel<ContinentState>(
    initialState = ContinentState(
        continent = checkNotNull(savedStateHandle.get<Continent>("continent")),
        hasSecondChance = savedStateHandle.get<Any>("hasSecondChance") == true
    )
) {

    init {
        viewModelScope.launch {
            // Variant 0 falls to the collector's else branch, so creation emits TextState(null)
            // into the buffer.
            ContinentEffectCollector(0, this@ContinentViewModel).collect()
        }
    }

    fun onAction(action: ContinentAction) {
        when (action) {
            ContinentActions.DetailsClick -> {
                sendEvent(
                    ZenvoRoDetailsEvent(
                        continent = publicState.value.continent
                    )
                )
            }
            // Both clicks take the same path: a log call, then effect variant 1, which emits the
            // continent and navigates.
            ContinentActions.SecondChanceClick, ContinentActions.ContinentClick -> requestSecondChance()
            ContinentActions.CloseClick -> {
                sendEvent(ContinentDialogEvent.CLOSE)
            }
            ContinentActions.OpenClick -> {
                viewModelScope.launch {
                    ContinentEffectCollector(2, this@ContinentViewModel).collect()
                }
            }
        }
    }

    fun requestSecondChance() {
        // Logging call without arguments; the continent's string form is still evaluated
        publicState.value.continent.toString()
        LogHolder.logger.g()
        viewModelScope.launch {
            ContinentEffectCollector(1, this@ContinentViewModel).collect()
        }
    }
}
