/*
 * Handles the change-name screen. Each NameChanged action updates the name in ChangeNameState
 * through a reducer bound to that action. SAVE first switches the state to loading and then
 * launches SaveNameTask in viewModelScope.
 */
package app.selvovo.com.presentation.home.profile.changename

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import changename.ChangeNameAction
import changename.ChangeNameActions
import changename.ChangeNameReducers
import changename.ChangeNameState
import changename.NameChanged
import changename.SaveNameTask
import dependencies.IncrementAdsRevenueUseCase
import kotlinx.coroutines.launch
import lambdas.BoundFunction

class ChangeNameViewModel(
    val deps: IncrementAdsRevenueUseCase,
) : BaseViewModel(initialState = ChangeNameState(false, "")) {
    fun onAction(action: ChangeNameAction) {
        when (action) {
            ChangeNameActions.SAVE -> {
                updateState(ChangeNameReducers.START_LOADING)
                viewModelScope.launch(block = SaveNameTask(this, null))
            }

            is NameChanged -> updateState(BoundFunction(action, 7))

            else -> Unit
        }
    }
}
