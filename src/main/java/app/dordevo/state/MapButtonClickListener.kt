/*
 * Turns a click on one of the map screen's buttons into a navigation step or a view-model action,
 * with the kind fixed at construction choosing which one. Kind 0 opens the challenges screen.
 * Kinds 1 to 5 send a ReBoughtEvents value to the fragment's viewModel, and any other kind sends
 * PROFILE. Kinds 2 and 4 log the click with both AnalyticsReporter and AnalyticsTracker before
 * they dispatch.
 */
package app.dordevo.state

import app.analytics2.AnalyticsReporter
import app.analytics2.ZenvoRoFree
import app.analytics2.Tutorial
import android.view.View
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.home.HomeTabsFragment
import app.selvovo.com.presentation.dordevo.map.IEMapFragment
import navigation.findNavController
import navigation.navigateTo
import navigation.navigateToDestination
import app.tournament.jobs.NavHelpers
import app.analytics.ActionName
import app.analytics.AnalyticsTracker

class MapButtonClickListener(
    val fragment: IEMapFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Because kind is a val, one listener instance always takes the same branch.
        when (kind) {
            0 -> {
                val parent = fragment.getParentFragment()
                // Inside the home tabs, the fragment's own NavController is sent to the
                // openChallengesFragment destination. Elsewhere, the activity-level controller
                // gets a route from NavHelpers for the challenges tab of type market, with all
                // deals and the opened category.
                if (parent is HomeTabsFragment) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateToDestination(R.id.openChallengesFragment)
                } else {
                    val activity = fragment.requireActivity()
                    val navController = findNavController(activity)
                    navController.navigateTo(
                        NavHelpers.openChallenges(
                            tab = "challenges",
                            type = "market",
                            filter = DealsFilter.ALL,
                            category = DealCategory.OPENED,
                        ),
                        false,
                    )
                }
            }
            1 -> {
                fragment.viewModel.onAction(ReBoughtEvents.SHOP)
            }
            2 -> {
                AnalyticsReporter.logEvent(Tutorial.tutorial)
                AnalyticsTracker.track(ActionName.WorldMapActionsTutorial)
                fragment.viewModel.onAction(ReBoughtEvents.TUTORIAL)
            }
            3 -> {
                fragment.viewModel.onAction(ReBoughtEvents.BACK)
            }
            4 -> {
                AnalyticsReporter.logEvent(ZenvoRoFree.zenvoRoFree)
                AnalyticsTracker.track(ActionName.WorldMapActionsZenvoRoFree)
                fragment.viewModel.onAction(ReBoughtEvents.OPEN_CONTINENT_FREE)
            }
            5 -> {
                fragment.viewModel.onAction(ReBoughtEvents.SETTINGS)
            }
            else -> {
                fragment.viewModel.onAction(ReBoughtEvents.PROFILE)
            }
        }
    }
}
