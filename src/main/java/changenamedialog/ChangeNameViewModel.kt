package changenamedialog

import androidx.lifecycle.viewModelScope
import app.domain.usecase.TournamentSubmitter as ChangeNameUseCase
import app.selvovo.com.domain.models.DomainError
import app.selvovo.game.ErrorCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import ui.ErrorHandler
import localization.StringKeys
import ui.StateViewModel

class ChangeNameViewModel(
    private val changeNameUseCase: ChangeNameUseCase,
    private val errorHandler: ErrorHandler
) : StateViewModel<ChangeNameState>(ChangeNameState(false, "", null)) {
    fun handleAction(action: ReBoughtEvents) {
        // ClearNameAction is the dialog's save: loading is set (and an earlier refusal cleared) before the save is
        // launched in viewModelScope, which is cancelled with the view model.
        if (action == ClearNameAction.INSTANCE) {
            updateState { it.copy(loading = true, errorText = null) }
            viewModelScope.launch { save() }
            return
        }
        // Only ClearNameAction and NameChangedAction are handled; any other action throws.
        if (action !is NameChangedAction) {
            throw NoWhenBranchMatchedException()
        }
        updateState { it.copy(name = action.text) }
    }

    /**
     * The state's name saved as the player's name, then the dialog's close; a name with an emoji is refused under the
     * field, any other failure goes to the error handler.
     */
    private suspend fun save() {
        try {
            changeNameUseCase.submit(publicState.value.name)
            sendEvent(AppComponents)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if ((e as? DomainError)?.error == ErrorCode.CONTAINS_EMOJI) {
                updateState { it.copy(loading = false, errorText = StringKeys.error_contains_emoji) }
                return
            }
            errorHandler.logError(null, e)
            updateState { it.copy(loading = false) }
        }
    }
}
