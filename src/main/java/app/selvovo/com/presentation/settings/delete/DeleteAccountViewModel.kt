/*
 * Drives account deletion. Creation loads whether deletion is blocked, and onAction either closes
 * the screen or runs the deletion. Confirm switches the state to Loading, calls deleteAccount, and
 * sends Close only when that call returns without throwing.
 */
package app.selvovo.com.presentation.settings.delete

import account.DeleteAccountDeps
import androidx.lifecycle.viewModelScope
import base.StateViewModel
import deleteaccount.DeleteAccountAction
import deleteaccount.DeleteAccountEvent
import deleteaccount.DeleteAccountState
import deleteaccount.DeleteAccountUpdate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    private val deps: DeleteAccountDeps
) : StateViewModel<DeleteAccountState>(
    initialState = DeleteAccountState(false, true)
) {

    init {
        viewModelScope.launch {
            // A paid (premium) player's deletion is blocked.
            val blocked = deps.getUser().premium != null
            updateState(DeleteAccountUpdate.Loaded(blocked))
        }
    }

    fun onAction(action: DeleteAccountAction) {
        when (action) {
            // Closes at once without touching state, even while a deletion launched earlier is
            // still running in viewModelScope.
            DeleteAccountAction.Cancel -> {
                sendEvent(DeleteAccountEvent.Close)
            }

            DeleteAccountAction.Confirm -> {
                updateState(DeleteAccountUpdate.Loading)
                viewModelScope.launch {
                    try {
                        deps.deleteAccount()
                    } catch (e: CancellationException) {
                        // Rethrown so that cancelling viewModelScope still stops the coroutine
                        // instead of being treated as a failed deletion.
                        throw e
                    } catch (e: Exception) {
                        // After a failure the state goes back to loaded and unblocked so the user
                        // can confirm again; no error event is sent.
                        updateState(DeleteAccountUpdate.Loaded(false))
                        return@launch
                    }
                    sendEvent(DeleteAccountEvent.Close)
                }
            }
        }
    }

}
