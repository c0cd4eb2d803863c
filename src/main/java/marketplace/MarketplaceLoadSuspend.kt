/*
 * Collects the flow into a new MarketplaceCollector with the given fragment and index. It suspends
 * until the flow completes or the calling coroutine is cancelled.
 */
package marketplace

import app.selvovo.com.presentation.marketplace.main.MarketplaceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MarketplaceLoadSuspend(
    private val flow: Flow<Any?>,
    private val fragment: MarketplaceFragment,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(MarketplaceCollector(fragment, index))
    }
}
