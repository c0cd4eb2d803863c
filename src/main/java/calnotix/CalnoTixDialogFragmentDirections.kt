package calnotix

import app.deeplink.MarketNavAction
import app.selvovo.com.domain.models.market.MarketCategoryType

/**
 * The auction-won dialog's direction to the customization market on the won item's category.
 */
object CalnoTixDialogFragmentDirections {
    fun actionToMarket(type: MarketCategoryType) = MarketNavAction(type, 0)
}
