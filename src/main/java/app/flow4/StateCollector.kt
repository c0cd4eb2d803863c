/*
 * Receives flow values and dispatches on a fixed kind, casting both the target and each value, so
 * a mismatched kind fails with a cast exception.
 */
package app.flow4

import app.selvovo.com.presentation.dordevo.rentlevels.RentLevelsDialogFragment
import auth2.GuestSignInViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// kind 0 pushes rent level state into the dialog's adapter; any other kind updates the guest sign-in state
class StateCollector(
    private val target: Any,
    private val kind: Int
) : FlowCollector<Any?> {

    suspend fun enterInstance1(state: State) {
        val fragment = target as RentLevelsDialogFragment
        with(fragment) {
            // Items and the selected level are checked separately, so an unchanged state redraws
            // nothing and a change to both triggers two full refreshes.
            adapter?.apply {
                if (items != state.items) {
                    items = state.items
                    notifyDataSetChanged()
                }
            }

            adapter?.apply {
                if (selectedLevel != state.currentLevel) {
                    selectedLevel = state.currentLevel
                    notifyDataSetChanged()
                }
            }
        }
    }

    suspend fun enterInstanceDefault(isConnected: Boolean) {
        val vm = target as GuestSignInViewModel
        // update applies the copy atomically against the current state value.
        vm.state.update { it.copy(isLinkSended = isConnected) }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> enterInstance1(state = value as State)
            else -> enterInstanceDefault(isConnected = value as Boolean)

        }
    }
}
