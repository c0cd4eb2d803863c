package changenamedialog

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import profile.ChangeNameUseCase
import ui.ErrorHandler
import ui.StateViewModel

class ChangeNameViewModel(
    private val changeNameUseCase: ChangeNameUseCase,
    private val errorHandler: ErrorHandler
) : StateViewModel<ChangeNameState>(ChangeNameState(false, "", null)) {
    fun handleAction(action: ReBoughtEvents) {
        // ClearNameAction is the dialog's save: loading is set before the save is launched in
        // viewModelScope, which is cancelled with the view model.
        if (action == ClearNameAction.INSTANCE) {
            updateState { it.copy(loading = true) }
            viewModelScope.launch { save() }
            return
        }
        // Only ClearNameAction and NameChangedAction are handled; any other action throws.
        if (action !is NameChangedAction) {
            throw NoWhenBranchMatchedException()
        }
        updateState { it.copy(name = action.text) }
    }

    /** The state's name saved as the player's name, then the dialog's close; a failure goes to the error handler. */
    private suspend fun save() {
        try {
            changeNameUseCase(publicState.value.name)
            sendEvent(AppComponents)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorHandler.logError(null, e)
            updateState { it.copy(loading = false) }
        }
    }
}
