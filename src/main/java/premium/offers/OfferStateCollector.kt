/*
 * Reacts to values from one of two flows collected for the premium special offer dialog, and kind
 * decides which. Kind 0 takes an offer selection and starts a purchase. Any other kind takes a
 * default-offer signal and pops the navigation back stack.
 */
package premium.offers

import androidx.lifecycle.lifecycleScope
import app.time.CategorySelectedEvent
import kotlinx.coroutines.launch
import app.selvovo.com.presentation.settings.premium.special.PremiumSpecialOfferDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class OfferStateCollector(
    private val fragment: PremiumSpecialOfferDialogFragment,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A null value reaches the elvis and throws NoWhenBranchMatchedException, while a
                // value of another type throws ClassCastException at the cast.
                val newState = value as OfferSelection?
                    ?: throw NoWhenBranchMatchedException()
                val item = newState.item
                val i = newState.userId
                val fragment = this.fragment
                // The purchase runs in the view lifecycle scope, so it is cancelled when the
                // dialog's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The store's purchase flow for the plan, on the player's account id (as the premium screen's).
                    fragment.billingManager.launchPurchase(fragment.requireActivity(), item, CategorySelectedEvent(i, i))
                }
            }
            else -> {
                val event = value as PremiumOfferDefault?
                if (event == PremiumOfferDefault.defaultOffer) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack()
                    return
                }
                throw NoWhenBranchMatchedException()
            }
        }
    }

}
