/*
 * Runs one of five suspend jobs chosen by kind, and each job uses the refresh flag in its own way.
 * The jobs are: reloading deal limits from settings, recording a has-more status for a market
 * category, emitting cached then fetched items, sending a close or select event, or fetching and
 * mapping a remote result. Each typed constructor fixes its kind and what state holds. Kinds 1 and
 * 3 are reached only through the general constructor, which relies on the caller's kind matching
 * receiver and state. Only the last branch returns a value; the rest return Unit.
 */
package app.trading

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.market.MarketCategoryType
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.mappers.DomainMappers
import app.data.ContextHolderH
import app.data.IndexedFlow
import app.data.KeyStatus
import app.data.MarketDataStore
import app.data.VersionedResults
import remote.RemoteService
import app.auction.sync.ShopRepository
import selection.CloseEvent
import selection.DomainPickerViewModel
import selection.SelectDomainEvent
import services.ServiceProvider

class MarketFeedSyncLambda private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val refresh: Boolean,
    private val state: Any?,
) {
    constructor(provider: ServiceProvider, key: String, refresh: Boolean) : this(4, provider, refresh, key)

    constructor(store: AuctionStore, refresh: Boolean) : this(0, null, refresh, store)

    /**
     * Any kind outside 0 to 3 falls to the remote fetch branch, which needs a ServiceProvider
     * receiver and a String state.
     */
    constructor(receiver: Any?, refresh: Boolean, state: Serializable, kind: Int) : this(kind, receiver, refresh, state)

    constructor(refresh: Boolean, repository: ShopRepository) : this(2, null, refresh, repository)

    // Kinds 0 and 2 run with the caller's scope or collector as receiver; the others carry their own.
    suspend fun run(scope: Any?): Any? {
        return when (kind) {
            0 -> {
                val store = state as AuctionStore
                // runCatching covers only getSettings, so an exception from refreshDeals inside
                // onSuccess is not caught here. A failed settings read still refreshes when asked,
                // using the limits already on the store.
                runCatching { store.localDealsRepository.getSettings() }
                    .onSuccess { settings ->
                        store.weekLimit = settings.weekLimit
                        store.limitOverride = settings.limitOverride
                        store.globalLimit = settings.globalLimit
                        store.globalLimitOverride = settings.globalLimitOverride
                        if (refresh) {
                            store.refreshDeals()
                        }
                    }
                    .onFailure { error ->
                        if (refresh) {
                            store.refreshDeals()
                        }
                        store.logger.logError("DealsService", error)
                    }
                Unit
            }
            1 -> {
                val holder = (receiver as AppDataCoordinator).d as ContextHolderH
                val data = MarketDataStore.get(holder.context).data
                // first() suspends until the stored data yields one value, and throws
                // NoSuchElementException if the flow completes without any.
                val current = IndexedFlow(data, 6).first() as VersionedResults
                val hasMore = current.hasMoreList
                val statuses = hasMore.toMutableList()
                val keyBuilder = KeyStatus.builder()
                // The refresh flag becomes the new status's has-more value for this category's
                // key.
                keyBuilder.setHasMore(refresh)
                keyBuilder.setKey((state as MarketCategoryType).key)
                // The new status goes first and the dedupe keeps the first status per key, so the
                // new entry wins: [A(true), B] plus A(false) gives [A(false), B].
                statuses.add(0, keyBuilder.build())
                val seenKeys = HashSet<String>()
                val unique = ArrayList<KeyStatus>()
                for (item in statuses) {
                    if (seenKeys.add(item.key)) {
                        unique.add(item)
                    }
                }
                val uniqueStatuses = unique.toMutableList()
                val resultsBuilder = VersionedResults.builder()
                // The version is copied unchanged; only the has-more list is replaced.
                resultsBuilder.setVersion(current.version)
                resultsBuilder.addAllHasMore(uniqueStatuses)
                val built = resultsBuilder.build() as VersionedResults
                MarketDataStore.get(holder.context).updateData { built }
                Unit
            }
            2 -> {
                val repository = state as ShopRepository
                val cache = repository.cache
                @Suppress("UNCHECKED_CAST")
                val collector = scope as FlowCollector<Any?>
                // Without refresh, a cached list is emitted first, so the collector can get two
                // emissions: cached, then fresh. With refresh, or with nothing cached, only the
                // fetched list arrives.
                if (!refresh) {
                    val cached = cache.cachedItems()
                    if (cached != null) {
                        collector.emit(cached)
                    }
                }
                val client = repository.client
                val response = client.fetchItems(refresh)
                val items = response.itemsList
                val mapped = ArrayList<Any?>(items.size)
                for (item in items) {
                    mapped.add(DomainMappers.toDomainItem(item))
                }
                // Items are saved before they are emitted. If fetchItems throws, nothing is saved
                // or emitted beyond the cached value.
                cache.saveItems(mapped)
                collector.emit(mapped)
                Unit
            }
            3 -> {
                val viewModel = receiver as DomainPickerViewModel
                val confirmed = viewModel.confirmed
                val events = viewModel.events
                // The picker closes only when neither confirmed nor refresh is set; either flag
                // sends a selection, which requires state to be a Domain.
                if (!confirmed && !refresh) {
                    events.send(CloseEvent)
                } else {
                    events.send(SelectDomainEvent(state as Domain, viewModel.source))
                }
                Unit
            }
            else -> {
                val service = (receiver as ServiceProvider).service as RemoteService
                val key = state as String
                val result = service.fetch(key, refresh)
                DomainMappers.toDomainResult(result)
            }
        }
    }
}
