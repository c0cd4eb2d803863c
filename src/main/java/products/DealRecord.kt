package products

import app.offers.ChestRewardType

/**
 * A shop product (a pack, promo or special offer) as DomainMappers' ProductInfo.toDealRecord
 * builds it: what it gives and its store prices ("" and null without the store's price).
 */
data class DealRecord(
    val id: String,
    val internalId: String,
    val title: String,
    val chestRewardType: ChestRewardType,
    val premium: Int,
    val coins: Long,
    val money: Long,
    val chestId: Int,
    val consumableId: String,
    val formattedPrice: String,
    val oldFormattedPrice: String?,
)
