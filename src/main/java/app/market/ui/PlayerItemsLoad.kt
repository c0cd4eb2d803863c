package app.market.ui

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.game.Pagination
import auction.Rarity
import auction.User

/**
 * The customization screen's loader of the player's items (the lost MarketLoader.load its view model calls): a page
 * of the first category's market items (AppDataCoordinator's `H`) that the player bought (the market counts the caller's buys of
 * each in `bought`), of this rarity, among [ids] when some are given, each with the player's data (not active: the
 * view model takes that from the selection).
 */
suspend fun AppDataCoordinator.load(
    categories: List<MarketCategoryType>,
    ids: List<Int> = emptyList(),
    rarity: Rarity,
    query: String? = null,
): Pagination<MarketItem> {
    val page = H(categories.first(), query.orEmpty())
    return page.copy(items = page.items.filter { it.bought > 0 && it.rarity == rarity && (ids.isEmpty() || it.id in ids) }
        .map { it.copy(user = User("", false)) })
}
