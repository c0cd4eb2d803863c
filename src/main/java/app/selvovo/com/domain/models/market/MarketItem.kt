/*
 * Describes a market lot for display and comparison. Equality uses a chosen subset of fields,
 * hashing uses only the id and whether a user is attached, and withAuction derives an auction view
 * by copying.
 */
package app.selvovo.com.domain.models.market

import auction.Active
import auction.AuctionState
import auction.Rarity
import auction.MarketCategory
import auction.User
import java.io.Serializable
import java.util.Objects

data class MarketItem(
    val id: Int,
    val title: String,
    val category: MarketCategory,
    val rarity: Rarity,
    val amount: Int,
    val bought: Int,
    val icon: String,
    val colour: String,
    val price: Double,
    val points: Int,
    val code: String,
    val active: Active? = null,
    val user: User? = null,
    val showItem: Boolean = false,
    val isLevelLocation: Boolean = false
) : Serializable {

    /**
     * Stored once at construction; false whenever no user is attached.
     */
    val hasPremiumUser = user != null && user.isActivated

    // title, showItem and isLevelLocation do not take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also rejects null, since a null javaClass never matches.
        if (javaClass != other?.javaClass) return false
        other as MarketItem
        if (id != other.id) return false
        if (category != other.category) return false
        if (rarity != other.rarity) return false
        if (amount != other.amount) return false
        if (bought != other.bought) return false
        if (icon != other.icon) return false
        if (colour != other.colour) return false
        // Price counts, so a withAuction copy whose bid differs from the stored price is unequal
        // to its source.
        if (price != other.price) return false
        if (points != other.points) return false
        if (code != other.code) return false
        if (active != other.active) return false
        if (user != other.user) return false
        return hasPremiumUser == other.hasPremiumUser
    }

    override fun hashCode(): Int {
        // Equal items share id and user, so their hashes agree; items differing only in title hash
        // alike and compare equal.
        return Objects.hash(id, user != null)
    }

    companion object {
        /** [item] as the auction shows it: at the bid its lot stands at, shown while on sale. */
        fun withAuction(item: MarketItem, state: AuctionState): MarketItem =
            item.copy(price = state.bid, showItem = state.isOnAuction)
    }
}
