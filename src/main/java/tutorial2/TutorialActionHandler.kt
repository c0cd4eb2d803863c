/*
 * Navigates away from the tutorial-completed fragment when the interstitial listener's onNext is
 * called. A kind number fixed at construction picks the destination: 0 opens trading with opened
 * deals and the ALL filter, 1 opens pro mode with a new GlobalDomain, and any other value goes to
 * the empire action.
 */
package tutorial2

import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.com.presentation.home.trading.tutorial.complite.TutorialCompletedFragment
import app.di.ActionToPromode
import app.di.ActionToTrading
import app.di.Directions as NavigationActions
import app.selvovo.game.GlobalDomain
import app.interstitial.InterstitialListener as InterstitialAdListener
import app.ui.extensions.navigate

/**
 * TutorialCollector creates these with kind 0, 1 or 2, so in that use the else branch means 2.
 */
class TutorialActionHandler(
    private val fragment: TutorialCompletedFragment,
    private val kind: Int,
) : InterstitialAdListener {
    /**
     * Every branch passes false as navigate's second argument. Because kind never changes, a given
     * handler always goes to the same place.
     */
    override fun onNext() {
        when (kind) {
            0 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                ActionToTrading(DealCategory.OPENED, DealsFilter.ALL),
                false
            )
            1 -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(
                ActionToPromode(GlobalDomain()),
                false
            )
            else -> androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(NavigationActions.actionToEmpire(), false)
        }
    }
}
