/*
 * Holds the serializable form of a market item and converts it to and from the domain MarketItem.
 * Enums travel as their constant names, and the active window travels as epoch milliseconds. The
 * category, active window and owner are nested Json types. fromMarketItem writes names with .name
 * and toMarketItem reads them back with valueOf, so a value written by one can be read by the
 * other.
 */
package app.selvovo.com.data.entity

import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import auction.Active
import auction.Rarity
import auction.MarketCategory
import auction.User
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
class JsonMarketItem(
    val id: Int,
    val title: String,
    val category: JsonMarketCategory,
    val rarity: String,
    val amount: Int,
    val bought: Int,
    val icon: String,
    val colour: String,
    val price: Double,
    val points: Int,
    val code: String = "",
    val active: JsonMarketItemActive?,
    val user: JsonMarketItemUser?,
    val showItem: Boolean,
    val isLevelLocation: Boolean
) {
    fun toMarketItem(): MarketItem {
        // category.type must be a MarketCategoryType constant name, or valueOf throws
        // IllegalArgumentException before any item is built.
        val marketCategory = MarketCategory(category.id, category.title, category.beamColor, category.bgColor, MarketCategoryType.valueOf(category.type))
        // Throws IllegalArgumentException for any rarity string that is not a
        // Rarity constant name.
        val rarity1 = Rarity.valueOf(rarity)
        // Epoch milliseconds become Dates; a missing active window or user stays null instead of
        // failing.
        val active1 = this.active?.let { Active(Date(it.activeFrom), Date(it.activeTo)) }
        val user1 = this.user?.let { User(it.ownerId, it.isActivated) }
        return MarketItem(id, title, marketCategory, rarity1, amount, bought, icon, colour, price, points, code, active1, user1, showItem, isLevelLocation)
    }

    companion object {
        /**
         * Mirrors toMarketItem field for field, turning each Date back into milliseconds through
         * Date.time.
         */
        fun fromMarketItem(item: MarketItem): JsonMarketItem {
            val category = JsonMarketCategory(item.category.id, item.category.title, item.category.beamColor, item.category.bgColor, item.category.type.name)
            return JsonMarketItem(
                item.id,
                item.title,
                category,
                item.rarity.name,
                item.amount,
                item.bought,
                item.icon,
                item.colour,
                item.price,
                item.points,
                item.code,
                item.active?.let { JsonMarketItemActive(it.activeFrom.time, it.activeTo.time) },
                item.user?.let { JsonMarketItemUser(it.ownerId, it.isActivated) },
                item.showItem,
                item.isLevelLocation
            )
        }
    }
}
