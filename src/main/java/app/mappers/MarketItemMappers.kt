package app.mappers

import app.auction.proto.Prize
import app.selvovo.com.domain.models.market.MarketItem
import auction.Rarity

// Moved out of DomainMappers with MarketItem's parameter names; its receiver is the market
// catalogue's item (ItemStub.fetchAll's items), which carries every field it reads.
/**
 * Rarity codes must match exactly, and anything else is NONE. An unparseable price gives 0.0.
 * Points are parsed as a double and then truncated, so "7.8" gives 7.
 */
fun Prize.toMarketItem(): MarketItem =
    MarketItem(
        id = id,
        title = title,
        category = category.toCategory(),
        rarity = when (rarity) {
            "000200-COMMON" -> Rarity.COMMON
            "000100-RARE" -> Rarity.RARE
            else -> Rarity.NONE
        },
        amount = amount,
        bought = bought,
        icon = icon,
        colour = colour,
        price = price.toDoubleOrNull() ?: 0.0,
        points = points.toDoubleOrNull()?.toInt() ?: 0,
        code = code
    )
