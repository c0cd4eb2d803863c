/*
 * Writes one entry into the shared cache map on a background dispatcher, then may publish the
 * cache into view-model state through CacheEntryUpdater.
 */
package marketplace

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.marketplace.set.MarketplaceEntry

class MarketplaceCacheRefresher(
    private val triggeredRef: Ref.BooleanRef,
    private val cacheRef: Ref.ObjectRef<Map<String, MarketplaceEntry?>>,
    private val viewModel: MarketplaceViewModel,
) {

    suspend fun refresh(token: MarketplaceEntry) {
        withContext(Dispatchers.Default) {
            ThingReplacer(viewModel, cacheRef, token).replace()
        }
        // состояние обновляется, только когда первые два значения заполнены
        for (i in cacheRef.element.values.take(2)) {
            if (i == null) return
        }
        // Once the flag is set, later calls sharing this triggeredRef still replace entries but no
        // longer publish.
        if (triggeredRef.element.not()) {
            triggeredRef.element = true
            viewModel.updateState(CacheEntryUpdater(viewModel, cacheRef, 0))
        }
    }
}
