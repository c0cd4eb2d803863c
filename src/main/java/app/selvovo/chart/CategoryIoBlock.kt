package app.selvovo.chart

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.mappers.toMarketItem
import app.rpc2.ItemStub
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.game.Pagination
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppDataCoordinator's market category page (role 25, `H`) runs this on the IO dispatcher: a page of the market's
 * items of [type] (the search filter's title), after [pageToken] (from the first when blank), through
 * the coordinator's market client. Kind 8 is the only one the build passes.
 */
class CategoryIoBlock(
    private val coordinator: AppDataCoordinator,
    private val type: MarketCategoryType,
    private val pageToken: String,
    continuation: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val response = (coordinator.c as ItemStub).fetchAll(
            ids = emptyList(),
            genres = type.name,
            token = pageToken.ifBlank { null }
        )
        val pagination = response.pagination
        // A page that ends at the token it started from has nothing after it.
        val hasMore = pagination.hasMore && pagination.endToken != pagination.startToken
        return Pagination(pagination.endToken, hasMore, response.itemsList.map { it.toMarketItem() })
    }
}
