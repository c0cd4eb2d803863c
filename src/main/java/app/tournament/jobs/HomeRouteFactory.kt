/*
 * Static builders for home navigation actions. In the two builders that take a mask, each set bit
 * replaces one argument with its default value.
 */
package app.tournament.jobs

import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.DealsFilter
import app.di.ActionToActiveTournament
import app.di.ActionToTournament
import app.di.ActionToTrading
import app.di.CloseDeal
import app.di.Directions as MainRouteFactory
import app.di.ToHome

class HomeRouteFactory {
    companion object {
        @JvmStatic
        fun tradingTab(factory: HomeRouteFactory): ActionToActiveTournament {
            return ActionToActiveTournament("trading", false)
        }

        @JvmStatic
        fun tournamentTab(factory: HomeRouteFactory): ActionToTournament {
            return ActionToTournament()
        }

        @JvmStatic
        fun openedTradingDeals(factory: HomeRouteFactory): ActionToTrading {
            return ActionToTrading(DealCategory.OPENED, DealsFilter.ALL)
        }

        // set bits in mask mark arguments that keep their default value
        @JvmStatic
        fun dealDetails(
            factory: HomeRouteFactory,
            dealItem: DealItem,
            showSuccessDialog: Boolean,
            hideIsClosingDeal: Boolean,
            mask: Int
        ): CloseDeal {
            // Bit 2 clears cancelable. With mask 6, for example, cancelable and showSuccessDialog
            // are both false and hideIsClosingDeal is taken as passed, while mask 0 gives
            // cancelable true and keeps both arguments.
            val cancelable = (mask and 2) == 0
            val success = if ((mask and 4) != 0) false else showSuccessDialog
            val hideClosing = if ((mask and 8) != 0) false else hideIsClosingDeal
            return CloseDeal(dealItem, cancelable, success, hideClosing)
        }

        // set bits in mask mark arguments that keep their default value
        @JvmStatic
        fun openTab(factory: HomeRouteFactory, tab: String?, category: DealCategory?, mask: Int): OpenTab {
            // With mask 3 the result is always "trading" and OPENED. With mask 0 or 4 both
            // arguments are used as given.
            val selectedTab = if ((mask and 1) != 0) "trading" else tab
            val selectedCategory = if ((mask and 2) != 0) DealCategory.OPENED else category
            // A null tab or category whose bit is not set throws NullPointerException here.
            return OpenTab(selectedTab!!, selectedCategory!!)
        }

        @JvmStatic
        fun dealsList(factory: HomeRouteFactory): ToHome {
            return MainRouteFactory.actionWithFilter(false, null, DealsFilter.ALL, DealCategory.OPENED, 0)
        }
    }

}
