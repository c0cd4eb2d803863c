/*
 * Applies values collected from a flow to an REBoughtDialogFragment, and `mode` picks how each
 * value is handled. Mode 0 expects a LoadingState and updates the dialog's controls; any other
 * mode expects a RealEstateEvent and navigates. A value of the wrong type for the mode throws
 * ClassCastException.
 */
package app.dordevo.realestate

import android.view.View
import app.selvovo.com.databinding.IeReBoughtDialogBinding
import app.selvovo.com.presentation.dordevo.realestate.bought.REBoughtDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.extensions.navigate
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment as FragmentNavigation
import app.selvovo.com.R

class ReBoughtDialogStateCollector(
    private val fragment: REBoughtDialogFragment,
    private val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as LoadingState
                // While loading, the dialog can't be cancelled and the open button is hidden and
                // disabled but keeps its space. When idle, the spinner is removed from the layout.
                fragment.isCancelable = !state.loading
                val binding = fragment.binding!! as IeReBoughtDialogBinding
                binding.btnOpen.visibility = if (state.loading) View.INVISIBLE else View.VISIBLE
                binding.btnOpen.isEnabled = !state.loading
                binding.pbLoading.visibility = if (state.loading) View.VISIBLE else View.GONE
            }
            else -> {
                // refresh pops the back stack and dismiss navigates to navToZenvoRoDialog; any
                // other event is ignored.
                when (value as RealEstateEvent) {
                    RealEstateAction.refresh ->
                        FragmentNavigation.findNavController(fragment).popBackStack()

                    RealEstateAction.dismiss ->
                        FragmentNavigation.findNavController(fragment).navigate(ActionOnlyNavDirections(R.id.navToZenvoRoDialog), false)
                }
            }
        }
    }
}
