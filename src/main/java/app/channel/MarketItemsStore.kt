package app.channel

import androidx.compose.foundation.lazy.layout.y0_2
import app.auction.sync.AuctionRepository
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.domain.models.market.MarketItem
import app.helpers.MarketItemsByIdsHelper
import app.logging.AppLog
import app.model.MarketUser
import app.notify.CoroutineTaskRunner
import io.grpc.internal.o_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class MarketItemsStore(
    val coroutineScope: CoroutineScope,
    val auctionRepository: AuctionRepository,
    val marketRepository: y0_2,
    val localMarketRepository: o_2,
    val marketItemsByIdsHelper: MarketItemsByIdsHelper
) {

    var cachedItems: Map<Int, MarketItem> = emptyMap()
    val selectionState: MutableStateFlow<Map<MarketCategoryType, List<MarketItem>>> = MutableStateFlow(emptyMap())
    val events = MutableSharedFlow<MarketChange>()

    fun syncSelection() {
        val value = selectionState.value
        val newItems = value.flatMap { it.value }
        val oldIds = cachedItems.values.map { it.id }.toSet()
        val newIds = newItems.map { it.id }.toSet()
        // Ids present on only one side, e.g. old {1, 2} and new {2, 3} give {1, 3}.
        val changes = (oldIds - newIds) + (newIds - oldIds)
        oldIds.joinToString()
        AppLog.logger.g()
        newIds.joinToString()
        AppLog.logger.g()
        changes.joinToString()
        AppLog.logger.g()
        // Work is launched only when the set of ids differs; a reordering alone triggers nothing.
        if (changes.isNotEmpty()) {
            coroutineScope.launch(
                block = CoroutineTaskRunner(this, newItems, changes, null, 2)
            )
        }
    }

    fun toggleItem(item: MarketItem) {
        val wasPrime = item.hasPremiumUser
        AppLog.logger.g()

        val state = selectionState.value
        val category = item.category
        val type = category.type
        val value = state[type].orEmpty()

        var newSelection = value.filter { it.id != item.id }

        // The copy flips the premium flag of the item's user.
        val newItem = item.copy(
            user = MarketUser("", !wasPrime)
        )

        var result = newSelection
        newSelection.toString()
        AppLog.logger.g()
        // The item was not selected yet, so it gets added
        if (newSelection.size == value.size) {
            // Category ordinal 0 keeps at most three items: the last two plus the new one. Every
            // other category holds one item.
            result = when (type.ordinal) {
                0 -> {
                    val limit = newSelection.takeLast(2) + newItem
                    limit
                }
                else -> listOf(newItem)
            }
        }
        result.map { it }.toString()
        AppLog.logger.g()
        var newState: Map<MarketCategoryType, List<MarketItem>>
        // Retry until compareAndSet succeeds, so a concurrent write to another category is not
        // lost. Only this category's entry is replaced.
        do {
            val currentState = selectionState.value
            val targetMap = currentState.toMutableMap()
            targetMap[type] = result
            newState = targetMap
        } while (!selectionState.compareAndSet(currentState, newState))
    }
}
