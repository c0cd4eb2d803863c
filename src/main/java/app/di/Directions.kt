/*
 * Central factory for the app's navigation actions. Each method fills in defaults and returns a
 * NavDirections object. Most methods forward their parameters unchanged; actionWithFilterDefaults
 * layers fixed filter values on top of actionWithFilter, and two methods return argument-less
 * ActionOnlyNavDirections.
 */
package app.di

import androidx.navigation.ActionOnlyNavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.tournament.TutorialType
import app.selvovo.com.presentation.marketplace.models.Chest
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection

object Directions {
    /**
     * Both values go unchanged into ActionToActiveTournament. Called with no arguments, it passes
     * "trading" and false.
     */
    fun actionToDeals(tab: String = "trading", backToLobby: Boolean = false): ActionToActiveTournament {
        return ActionToActiveTournament(tab, backToLobby)
    }

    /**
     * Always pairs DealCategory.OPENED with DealsFilter.TRADE and takes no caller input.
     */
    fun actionToTrade(): ActionToDeals {
        return ActionToDeals(
            DealCategory.OPENED,
            DealsFilter.TRADE
        )
    }

    /**
     * A null continentKey is passed through as is, and so is the tab.
     */
    fun actionToEmpire(
        tab: String = "empire",
        continentKey: String? = null,
    ): ActionToDordeVo {
        return ActionToDordeVo(
            tab,
            continentKey
        )
    }

    fun actionToLobby(): ActionToLobby {
        return ActionToLobby()
    }

    fun actionToMoneyType(type: MoneyType, source: String): ActionToNotEnoughMoneyDialog {
        return ActionToNotEnoughMoneyDialog(type, source)
    }

    fun actionToTournament(): ActionToTournament {
        return ActionToTournament()
    }

    fun actionToChest(chest: Chest, keepInAppDisabled: Boolean = false): NavToChestFragment {
        return NavToChestFragment(chest, keepInAppDisabled)
    }

    /**
     * The second argument is always false here, so callers can only choose the section.
     */
    fun actionToMarketplace(section: MarketplaceSection = MarketplaceSection.Default): NavToMarketplaceFragment {
        return NavToMarketplaceFragment(section, false)
    }

    fun actionToTutorial(screen: String, type: TutorialType): NavToStartTutorialDialog {
        return NavToStartTutorialDialog(screen, type)
    }

    /**
     * ActionOnlyNavDirections holds only the action id, and its arguments Bundle is empty.
     */
    fun actionOpenAppRating(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.openAppRatingDialog)
    }

    fun actionShowPremium(): ActionOnlyNavDirections {
        return ActionOnlyNavDirections(R.id.showPremiumFragment)
    }

    fun actionWithFilter(
        showRegReward: Boolean = false,
        tab: String? = null,
        filter: DealsFilter,
        category: DealCategory,
        challengesTab: Int,
    ): ToHome {
        return ToHome(
            showRegReward,
            tab,
            filter,
            category,
            challengesTab
        )
    }

    /**
     * Example: actionWithFilterDefaults("deals") yields ToHome(false, "deals", DealsFilter.ALL,
     * DealCategory.OPENED, 0). With no argument, tab stays null.
     */
    fun actionWithFilterDefaults(tab: String? = null): ToHome {
        return actionWithFilter(
            showRegReward = false,
            tab = tab,
            filter = DealsFilter.ALL,
            category = DealCategory.OPENED,
            challengesTab = 0
        )
    }
}
