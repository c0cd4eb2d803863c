/*
 * Runs a lobby action by navigating from the fragment's activity: click id 0 goes to the
 * navToExpRating destination, and any other id goes to the deals screen with the OPENED category
 * and TRADE filter.
 */
package app.lobby

import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.di.ActionToDeals
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import callback.ActionCallback
import androidx.navigation.ActionOnlyNavDirections

class DealsClickListener(
    private val fragment: LobbyFragment,
    private val clickId: Int
) : ActionCallback {
    /**
     * Needs the fragment to be attached to an activity, because requireActivity throws
     * IllegalStateException otherwise.
     */
    override fun onAction() {
        when (clickId) {
            0 -> {
                val navController = fragment.requireActivity().findNavController()
                navController.navigate(ActionOnlyNavDirections(R.id.navToExpRating), false)
            }

            else -> {
                val navController = fragment.requireActivity().findNavController()
                val filter = DealsFilter.TRADE
                val category = DealCategory.OPENED
                navController.navigate(ActionToDeals(category, filter), false)
            }
        }
    }
}
