/*
 * Keeps the selected market items per category type in a StateFlow, along with a cache of items by
 * id and a shared flow of MarketChange events. toggleItem deselects an item already present in its
 * category. Otherwise it adds a copy of the item and trims the list by category, then writes the
 * map back with a compare-and-set retry loop.
 */
package app.channel

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.auction.sync.AuctionRepository
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import h2.MarketItemsByIdsHelper
import logging.Logger as AppLog
import auction.User as MarketUser
import io.grpc.internal.LocalStoreRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// Its syncSelection is in MarketItemsStoreSync.kt.
class MarketItemsStore(
    val coroutineScope: CoroutineScope,
    val auctionRepository: AuctionRepository,
    val marketRepository: AppDataCoordinator,
    val localMarketRepository: LocalStoreRepository,
    val marketItemsByIdsHelper: MarketItemsByIdsHelper
) {

    var cachedItems: Map<Int, MarketItem> = emptyMap()
    /**
     * A type with no key counts as an empty selection, as the orEmpty lookup below shows.
     */
    val selectionState: MutableStateFlow<Map<MarketCategoryType, List<MarketItem>>> = MutableStateFlow(emptyMap())
    val events = MutableSharedFlow<MarketChange>()

    fun toggleItem(item: MarketItem) {
        val wasPrime = item.hasPremiumUser
        AppLog.logger.g()

        val state = selectionState.value
        val category = item.category
        val type = category.type
        val value = state[type].orEmpty()

        // Removing by id makes a second toggle of the same item deselect it.
        var newSelection = value.filter { it.id != item.id }

        // The added copy gets a new user whose premium flag is the inverse of the item's
        // hasPremiumUser.
        val newItem = item.copy(
            user = MarketUser("", !wasPrime)
        )

        var result = newSelection
        AppLog.logger.g()
        // The item was not selected yet, so it gets added
        if (newSelection.size == value.size) {
            // Example: type ordinal 0 with [a,b,c] plus d gives [b,c,d], keeping at most three;
            // any other type replaces the selection with [d].
            result = when (type.ordinal) {
                0 -> {
                    newSelection.takeLast(2) + newItem
                }
                else -> listOf(newItem)
            }
        }
        AppLog.logger.g()
        var newState: Map<MarketCategoryType, List<MarketItem>>
        // Retries until the write lands on the latest map, so concurrent changes to other types
        // survive and only this type's list is replaced.
        do {
            val currentState = selectionState.value
            val targetMap = currentState.toMutableMap()
            targetMap[type] = result
            newState = targetMap
        } while (!selectionState.compareAndSet(currentState, newState))
    }
}
