/*
 * Callback whose onNext runs one of two navigation actions, chosen by kind. Kind 0 hands a nav
 * item to the home fragment. Any other kind leaves a closed-deal dialog for either the tournament
 * tab or the opened deals under the chosen filter. target and payload are cast according to kind,
 * so mismatched objects throw ClassCastException.
 */
package app.tournament.jobs

import androidx.fragment.app.Fragment
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment
import app.selvovo.com.presentation.home.HomeFragment
import app.interstitial.InterstitialListener as ActionCallback
import app.selvovo.deals.FilterChange
import app.di.ActionToDeals
import app.ui.extensions.findNavController
import app.ui.extensions.navigate

class HomeDispatchTask(val kind: Int, val target: Any?, val payload: Any?) : ActionCallback {
    override fun onNext() {
        when (kind) {
            0 -> (target as HomeFragment).onNavItemSelected(payload as NavItem)
            else -> {
                val dialog: Fragment = payload as DealClosedDialogFragment
                val change = target as FilterChange
                if (change.isTournament) {
                    val activity = dialog.requireActivity()
                    // Mask 3 sets both default bits in openTab, so the null tab and category are
                    // replaced by "trading" and OPENED.
                    activity.findNavController().navigate(
                        HomeRouteFactory.openTab(HomeRouteFactory(), null, null, 3),
                        false
                    )
                } else {
                    // leave the dialog first, then open the opened deals with the chosen filter
                    androidx.navigation.fragment.NavHostFragment.findNavController(dialog).popBackStack()
                    // The controller is looked up again from the same dialog after the pop, and
                    // the deals destination is pushed on the stack that remains.
                    val controller = androidx.navigation.fragment.NavHostFragment.findNavController(dialog)
                    val filter = change.filter
                    controller.navigate(ActionToDeals(DealCategory.OPENED, filter), false)
                }
            }
        }
    }

}
