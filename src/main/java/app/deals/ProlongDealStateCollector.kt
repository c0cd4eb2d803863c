/*
 * Applies emissions from the dialog's flows to ProlongDealDialogFragment. With kind 0, each value
 * is a DealState that toggles button and text visibility and sets the title. With any other kind,
 * each value is a DealChoice that either closes the dialog or navigates to the premium screen.
 * Values are cast without checks, so each flow must carry the type its kind expects.
 */
package app.deals

import android.view.View
import app.selvovo.com.presentation.deals.prolong.ProlongDealDialogFragment
import app.di.Directions
import kotlinx.coroutines.flow.FlowCollector
import app.ui.extensions.navigate
import localization.StringKeys
import databinding.ProlongDealDialogBinding as AuthFailure

class ProlongDealStateCollector(
    val fragment: ProlongDealDialogFragment,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                val state = value as DealState
                val binding = fragment.binding as AuthFailure
                val isPremium = state.isPremium
                // Premium shows only btnConfirm; for example, isPremium false hides btnConfirm and
                // shows btnBuyPremium, tvDescription and tvSkip.
                binding.btnConfirm.visibility = if (isPremium) View.VISIBLE else View.GONE
                binding.btnBuyPremium.visibility = if (!isPremium) View.VISIBLE else View.GONE
                binding.tvDescription.visibility = if (!isPremium) View.VISIBLE else View.GONE
                binding.tvSkip.visibility = if (!isPremium) View.VISIBLE else View.GONE
                // The title is formatted with state.hours as the argument to the prolong_title
                // string.
                binding.tvTitle.text = fragment.localization.getString(StringKeys.prolong_title, state.hours)
            }
            else -> {
                when (value as DealChoice) {
                    // smallOption pops the back stack, leaving this dialog destination;
                    // largeOption goes to the premium destination, passing false as the second
                    // navigate argument.
                    AmountChoice.smallOption -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
                    AmountChoice.largeOption -> {
                        val navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        navController.navigate(Directions.actionShowPremium(), false)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
