package directions

import app.di.ActionToTrading
import app.di.Directions
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter

/**
 * The closed-deal dialog's directions: the trading tab (its opened deals), the deals and the lobby.
 */
object DealsTabDirections {
    fun actionToTrading() = ActionToTrading(DealCategory.OPENED, DealsFilter.ALL)

    fun actionToDeals() = Directions.actionToDeals()

    fun actionToLobby() = Directions.actionToLobby()
}
