package deleteaccount

/**
 * The delete-account dialog's state (lost; its fields as DeleteAccountCollector reads them): whether deleting can go
 * ahead (otherwise the title says there is no connection and yes and no hide) and whether a call runs.
 */
data class DeleteAccountState(val isConnected: Boolean, val isLoading: Boolean)

/** The dialog's buttons: cancel (close and no) and confirm (yes). */
enum class DeleteAccountAction { Cancel, Confirm }

/** What the dialog does next: close, or go home (DeleteAccountCollector's other case, which no view model sends). */
enum class DeleteAccountEvent { Close, NavigateNext }

/** DeleteAccountViewModel's changes of its state, each a reducer for ui.StateViewModel.updateState. */
sealed class DeleteAccountUpdate : (DeleteAccountState) -> DeleteAccountState {
    /** The player is loaded: deleting is blocked or can go ahead; loading ends. */
    class Loaded(private val blocked: Boolean) : DeleteAccountUpdate() {
        override fun invoke(state: DeleteAccountState) = DeleteAccountState(isConnected = !blocked, isLoading = false)
    }

    /** The deletion runs. */
    object Loading : DeleteAccountUpdate() {
        override fun invoke(state: DeleteAccountState) = state.copy(isLoading = true)
    }
}
