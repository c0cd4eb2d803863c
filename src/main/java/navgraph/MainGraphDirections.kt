package navgraph

import app.di.Directions
import app.selvovo.com.domain.models.tournament.TutorialType

/**
 * The global actions that the trading home and the achievement dialog take.
 */
object MainGraphDirections {
    fun openDeals() = Directions.actionToDeals()

    fun openTutorial(screen: String, type: TutorialType) = Directions.actionToTutorial(screen, type)

    fun openAppRating() = Directions.actionOpenAppRating()
}
