/*
 * Applies the values from the delete-account dialog's flows to its fragment. State values update
 * the title and the visibility of the buttons and progress, and event values close the dialog or
 * navigate on. The kind given at construction fixes how every emitted value is cast, so each
 * collector must get a flow of the matching type or emit throws ClassCastException. Both branches
 * read through the fragment, and the state branch needs its binding to be set, since binding!!
 * throws otherwise.
 */
package app.notifications

import android.view.View

import app.selvovo.com.presentation.settings.delete.DeleteAccountDialogFragment
import app.di.Directions
import app.ui.extensions.navigate
import androidx.navigation.fragment.findNavController
import deleteaccount.DeleteAccountEvent
import deleteaccount.DeleteAccountState
import kotlinx.coroutines.flow.FlowCollector

import localization.StringKeys

import ui.binding.DeleteAccountDialogBinding

// kind 0 renders the screen state, any other value handles navigation events.
class DeleteAccountCollector(
    private val deleteAccountDialogFragment: DeleteAccountDialogFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val annotation = value as DeleteAccountState
                val binding = deleteAccountDialogFragment.binding!! as DeleteAccountDialogBinding
                val isConnected = annotation.isConnected
                val isLoading = annotation.isLoading
                // Example: connected and not loading shows the delete title, Yes, No and close,
                // with the progress hidden. Disconnected and not loading shows the no-internet
                // title, hides Yes and No, and keeps close. Loading shows the progress and hides
                // close, whatever the connection.
                val titleKey = if (isConnected) StringKeys.delete_account_title else StringKeys.no_internet_connection
                binding.tvTitle.text = deleteAccountDialogFragment.localization.getStringByKey(titleKey)
                // Yes and No use INVISIBLE rather than GONE, so they keep their space in the
                // layout while hidden. Progress and close use GONE.
                binding.btnYes.visibility = if (!isLoading && isConnected) View.VISIBLE else View.INVISIBLE
                binding.btnNo.visibility = if (!isLoading && isConnected) View.VISIBLE else View.INVISIBLE
                binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
                binding.btnClose.visibility = if (isLoading) View.GONE else View.VISIBLE
            }

            else -> {
                val action = value as DeleteAccountEvent
                if (action == DeleteAccountEvent.Close) {
                    deleteAccountDialogFragment.findNavController().popBackStack()
                } else {
                    // Any action other than Close or NavigateNext throws
                    // NoWhenBranchMatchedException.
                    if (action != DeleteAccountEvent.NavigateNext) {
                        throw NoWhenBranchMatchedException()
                    }
                    deleteAccountDialogFragment.findNavController().navigate(
                        Directions.actionWithFilterDefaults(),
                        false
                    )
                }
            }
        }
    }
}
