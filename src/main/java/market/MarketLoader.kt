/*
 * Runs a CoroutineTask, built from the repository and the load arguments, as the withContext block
 * on Dispatchers.IO, so load returns whatever that task produces.
 */
package market

import androidx.compose.foundation.lazy.layout.AppDataCoordinator
import auction.CategorySelectedEvent
import app.functions.CoroutineTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketLoader(
    private val marketRepository: AppDataCoordinator
)  {

    suspend fun load(
        priceBounds: List<Double?>,
        boundPresetIds: List<Int?> = emptyList(),
        category: CategorySelectedEvent,
        urgency: String? = null,
    ) = withContext(Dispatchers.IO, CoroutineTask(marketRepository, priceBounds, boundPresetIds, urgency, category))
}
