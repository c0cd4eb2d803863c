/*
 * Keeps the dialog's loading flag and maps each action to state changes and one-off events. Take
 * and a successful Confirm close the dialog, Rebought starts loading and asks for the reward ad,
 * and Close ends loading.
 */
package dalritec

import androidx.lifecycle.viewModelScope
import app.core.RouterHolder
import kotlinx.coroutines.launch
import ui.StateViewModel

class DalriTecViewModel(
    private val deps: RouterHolder,
) : StateViewModel<AppComponent>(
    AppComponent(false)
) {

    fun handleAction(action: SciListIterator) {
        when (action) {
            ActionType.Take -> {
                // While the reward ad is loading, Take is ignored, so the dialog cannot be closed
                // mid-ad.
                if (publicState.value.isLoading) return
                sendEvent(CalnoTixEvent.Blocked)
            }

            AppComponents.Confirm -> {
                viewModelScope.launch {
                    // If taking the rent fails, getOrNull yields null, so the dialog stays open.
                    deps.takeAllRent().getOrNull()?.let {
                        sendEvent(CalnoTixEvent.Blocked)
                    }
                }
            }

            ReBoughtEvents.Rebought -> {
                // isLoading stays true until Close arrives from the reward ad outcome.
                updateState {
                    it.copy(
                        isLoading = true
                    )
                }
                sendEvent(CalnoTixEvent.Show)
            }

            AppData.Close -> {
                updateState { it.copy(isLoading = false) }
            }
        }
    }
}
