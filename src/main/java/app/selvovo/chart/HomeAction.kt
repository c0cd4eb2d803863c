package app.selvovo.chart

import app.selvovo.com.domain.models.tournament.TutorialType
import navgraph.MainGraphDirections

/**
 * The home tab's view-model actions (lost; HomeViewModel sends them): each opens its screen as a
 * [HomeEvent.Navigate], which TournamentGlobalFragment follows.
 */
class HomeAction private constructor(args: androidx.navigation.NavDirections) : HomeEvent.Navigate(args) {
    companion object {
        /** The trading tutorial, as the trading screen's OPEN_TUTORIAL opens it. */
        val OPEN_TUTORIAL = HomeAction(MainGraphDirections.openTutorial("Trading", TutorialType.Trading))
    }
}
