package app.market.ui

import androidx.compose.foundation.lazy.layout.y0_2
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.selvovo.game.Pagination
import auction.Rarity

/**
 * The customization screen's loader of the player's items (the lost MarketLoader.load its view model calls): a page
 * of the first category's market items (y0_2's `H`) that carry the player's data, of this rarity, among [ids] when
 * some are given.
 */
suspend fun y0_2.load(
    categories: List<MarketCategoryType>,
    ids: List<Int> = emptyList(),
    rarity: Rarity,
    query: String? = null,
): Pagination<MarketItem> {
    val page = H(categories.first(), query.orEmpty())
    return page.copy(items = page.items.filter { it.user != null && it.rarity == rarity && (ids.isEmpty() || it.id in ids) })
}
