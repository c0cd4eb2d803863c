/*
 * A Runnable bound to a profile fragment that, when run, navigates through the activity's nav
 * controller to one of two destinations chosen by an integer code.
 */
package app.domain

import androidx.navigation.ActionOnlyNavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.home.profile.ProfileFragment
import app.di.ActionToDeals
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import java.lang.Runnable as Action

/**
 * actionType is fixed at construction, so each instance always goes to the same destination;
 * requireActivity throws if the fragment is not attached when run is called.
 */
class ProfileNavigationAction(private val fragment: ProfileFragment, private val actionType: Int) : Action {
    override fun run() {
        // 0 opens the experience rating, any other value the trade screen with all deals
        when (actionType) {
            0 -> fragment.requireActivity().findNavController().navigate(ActionOnlyNavDirections(R.id.navToExpRating), false)
            else -> fragment.requireActivity().findNavController().navigate(
                    ActionToDeals(DealCategory.OPENED, DealsFilter.ALL), false)
        }
    }
}
