/*
 * Flow collector for the home fragment, whose mode picks how each emitted value is handled. Mode 0
 * returns to the home tabs on a reset. Mode 1 redraws the bottom navigation. Any other mode turns
 * a HomeEvent into a navigation call or tab switch, and some of these also record an analytics
 * open. Each value is cast to the type its mode expects, so a flow carrying the wrong type throws
 * ClassCastException.
 */
package app.tournament.jobs

import app.selvovo.com.R
import app.selvovo.com.presentation.home.HomeFragment
import bundles.BundleHelper
import directions.MainDirections
import directions.MainRouteFactory
import directions.TabPositionAction
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import navutil.NavigationExt

class HomeEventCollector(val fragment: HomeFragment, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // A null value is ignored.
                if ((value as HomeReset?) != null) {
                    val controller = fragment.navHostFragment.navController
                    val current = controller.currentDestination
                    // The pop is skipped only when homeTabsFragment is already current, and it
                    // still runs when there is no current destination. Passing false keeps
                    // homeTabsFragment itself on the stack.
                    if (current == null || current.id != R.id.homeTabsFragment) {
                        controller.popBackStack(R.id.homeTabsFragment, false)
                    }
                }
            }
            1 -> {
                // The cast only checks the type, and the value is not used afterwards, so null
                // passes through.
                value as NavTab?
                fragment.refreshBottomNav()
            }
            else -> {
                val event = value as HomeEvent?
                Objects.toString(event)
                logging.LogHolder.logger.g(arrayOf<Any?>())
                // Branches are tried top to bottom and the first match wins. SimpleEvent values
                // are matched by equality and the others by type.
                when {
                    event is TabCategoryEvent -> {
                        val activity = fragment.requireActivity()
                        val controller = NavigationExt.findNavController(activity)
                        // Mask 4 sets neither bit 1 nor bit 2 in openTab, so the event's own tab
                        // and category are used.
                        NavigationExt.navigateSafe(
                            controller,
                            HomeRouteFactory.openTab(NavHelpers.Companion, event.tab, event.category, 4),
                            false
                        )
                    }
                    event is OpenProfile -> TabSwitcher.switchTo(NavTab.PROFILE, null)
                    event is OpenAmount -> {
                        val controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        // The amount is converted to Float because AmountRoute takes a Float.
                        val amount = event.amount.toFloat()
                        NavigationExt.navigateSafe(controller, AmountRoute(amount), false)
                    }
                    event is OpenTrading -> TabSwitcher.switchTo(
                        NavTab.TRADING,
                        BundleHelper.bundleOf("direction" to event.direction)
                    )
                    event is OpenDeals -> {
                        val controller = fragment.navHostFragment.navController
                        NavigationExt.navigateById(
                            controller,
                            R.id.navToDeals,
                            BundleHelper.bundleOf("category" to event.category, "filter" to event.filter),
                            4
                        )
                    }
                    event == SimpleEvent.POSITION -> {
                        val controller = androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        NavigationExt.navigateSafe(controller, TabPositionAction(3), false)
                    }
                    event is OpenEmpire -> TabSwitcher.switchTo(
                        NavTab.EMPIRE,
                        BundleHelper.bundleOf("continent_key" to event.continentKey)
                    )
                    event == SimpleEvent.DEFAULT_ACTION -> NavigationExt.navigateSafe(
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment.navHostFragment),
                        MainRouteFactory.actionOptional(MainDirections.Companion, null, 3),
                        false
                    )
                    // The tab switch comes before the analytics record.
                    event == SimpleEvent.TOURNAMENT -> {
                        TabSwitcher.switchTo(NavTab.TOURNAMENT, null)
                        fragment.analytics.trackOpen("tournament")
                    }
                    event is OpenChallenges -> {
                        val controller = fragment.navHostFragment.navController
                        NavigationExt.navigateById(
                            controller,
                            R.id.openChallengesFragment,
                            BundleHelper.bundleOf("tab" to event.tab),
                            4
                        )
                        fragment.analytics.trackOpen("challenges")
                    }
                    else -> {
                        // Every event not matched above, including null, throws unless it is
                        // BALANCE. A new HomeEvent type therefore needs its own branch here.
                        if (event != SimpleEvent.BALANCE) {
                            throw NoWhenBranchMatchedException()
                        }
                        NavigationExt.navigateById(fragment.navHostFragment.navController, R.id.openUserBalanceFragment, null, 6)
                        fragment.analytics.trackOpen("balance")
                    }
                }
            }
        }
    }

}
