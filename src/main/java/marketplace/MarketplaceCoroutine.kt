/*
 * Runs one of two suspend tasks for MarketplaceViewModel inside a coroutine scope, chosen by kind.
 * Any kind other than 0 emits FlowEvent.UPDATED on the rewards flow, which may suspend until the
 * flow accepts it.
 */
package marketplace

import logging.LogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.marketplace.rewards.FlowEvent

class MarketplaceCoroutine(
    private val viewModel: MarketplaceViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Waits briefly, then asks for the rating prompt if it is due
            0 -> {
                // delay suspends without blocking the thread. If the scope is cancelled during the
                // wait, the rating check never runs.
                delay(300)
                LogHolder.logger.g()
                if (viewModel.dependencies.ratingPromptChecker.shouldShowRating()) {
                    LogHolder.logger.g()
                    viewModel.sendEvent(MarketplaceEvent.OverlayViews)
                }
            }

            else -> viewModel.dependencies.rewards.flow.emit(FlowEvent.UPDATED)
        }
    }
}
