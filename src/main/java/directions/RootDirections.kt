package directions

import app.di.Directions
import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.domain.models.tournament.TutorialType

/**
 * The pro chart's global actions: the not-enough-money dialog, the shop and the tutorial start.
 */
object RootDirections {
    fun openDeposit(type: MoneyType, source: String) = Directions.actionToMoneyType(type, source)

    fun openStore() = Directions.actionToMarketplace()

    fun openTutorial(screen: String, type: TutorialType) = Directions.actionToTutorial(screen, type)
}
