/*
 * Describes a market category with display colours and a type, and exposes a fixed list of
 * category types.
 */
package auction

import app.selvovo.com.domain.models.market.MarketCategoryType
import java.io.Serializable

data class MarketCategory(
    val id: Int,
    val title: String,
    val beamColor: String,
    val bgColor: String,
    val type: MarketCategoryType
) : Serializable {
    companion object {
        /**
         * Holds exactly five types in this order, as type values rather than MarketCategory
         * instances.
         */
        val categories = listOf(
            MarketCategoryType.EMOTICON,
            MarketCategoryType.AVATAR,
            MarketCategoryType.FRAME,
            MarketCategoryType.FLAG,
            MarketCategoryType.PROPERTY
        )
    }
}
