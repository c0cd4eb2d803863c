package app.mappers

import app.geo.GeoPosition
import app.messages.LevelPrice
import app.shop.ShopItem2
import app.numeric.value.SpecialOffer
import app.geo.Dimensions
import app.messages.StateChange
import app.numeric.value.ItemKind
import app.numeric.value.ThingsItem
import app.shop.PartOffer
import app.geo.LevelProgress

// The shop's things from the server's messages (moved from DomainMappers.kt, which is out): a thing's
// level position is the triple LevelProgress (level, progress, points that level needs), its level table the
// level config's Dimensions (level, points).

/**
 * Prices are fixed at 0.0 and the kind is always Unknown for granted parts.
 */
fun StateChange.toLevel(levels: List<Dimensions>): ThingsItem =
    ThingsItem(
        id.toString(),
        key,
        amount,
        0.0,
        0.0,
        LevelProgress(currentState.level, currentState.amount, currentState.upgradeAmount),
        LevelProgress(previousState.level, previousState.amount, previousState.upgradeAmount),
        ItemKind.Unknown,
        levels
    )

fun PartOffer.toShopItem(): ThingsItem {
    val kind = when (status) {
        "available" -> ItemKind.Available
        "bought" -> ItemKind.Bought
        else -> ItemKind.Unknown
    }
    // The same position is used for both current and previous state, so a shop item shows no
    // change between them.
    val progress = LevelProgress(partProgressInfo.level, partProgressInfo.currentAmount, partProgressInfo.upgradeAmount)
    return ThingsItem(
        id,
        partInfo.key.uppercase(),
        amount,
        priceMoney.toDoubleOrNull() ?: 0.0,
        priceCoins.toDoubleOrNull() ?: 0.0,
        progress,
        progress,
        kind,
        emptyList()
    )
}

/**
 * The special offer of a bought offer item (ShopRepository.buySpecialOffer): its chests, coins and
 * money; [price] fills the offer's price as toSpecialOffer's does (a price that fails to parse is 0).
 */
fun ShopItem2.toStoreProduct(price: String): SpecialOffer =
    SpecialOffer(
        internalId,
        playMarketId,
        price,
        chests,
        coins.toDoubleOrNull()?.toInt() ?: 0,
        money.toDoubleOrNull() ?: 0.0
    )

/** A thing's price at a level: coins (latitude), money (longitude) and the level (accuracy), as the prices' readers take them. */
fun LevelPrice.toPrice(): GeoPosition =
    GeoPosition(priceCoins.toDoubleOrNull() ?: 0.0, priceMoney.toDoubleOrNull() ?: 0.0, level)
