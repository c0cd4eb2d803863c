/*
 * Applies flow values to the dialog. A ChangeNameState updates the binding's views, and the
 * AppComponents event pops the dialog off its navigation back stack.
 */
package changenamedialog

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.selvovo.com.presentation.home.profile.changename.ChangeNameDialog
import kotlinx.coroutines.flow.FlowCollector

// Branch 0 renders the screen state; any other branch handles one-off events.
class ChangeNameStateCollector(
    private val dialog: ChangeNameDialog,
    private val branch: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (branch) {
        0 -> {
            // If branch 0 receives anything other than a ChangeNameState, this cast throws
            // ClassCastException.
            val state = value as ChangeNameState
            val binding = dialog.binding
            val etName = binding.etName
            val tvNameError = binding.tvNameError
            val loading = state.loading
            val errorText = state.errorText
            etName.isEnabled = !loading
            binding.btnConfirm.apply {
                // Enabling depends only on a non-blank name, and loading hides the button instead:
                // with loading=true and name="Ann", it is enabled but gone.
                isEnabled = state.name.isNotBlank()
                visibility = if (loading) View.GONE else View.VISIBLE
            }
            binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            tvNameError.visibility = if (errorText != null) View.VISIBLE else View.GONE
            // A null key leaves the error text null, which matches the hidden error view.
            tvNameError.text = errorText?.let { dialog.localization.getString(it) }
        }
        else -> {
            val key = value as AppComponents
            if (key != AppComponents) {
                throw NoWhenBranchMatchedException()
            }
            NavHostFragment.findNavController(dialog).popBackStack()
        }
        }
    }
}
