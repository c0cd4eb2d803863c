package app.channel

import app.notify.CoroutineTaskRunner
import kotlinx.coroutines.launch
import logging.Logger as AppLog

// MarketItemsStore's syncSelection, moved here unchanged: its job (CoroutineTaskRunner, kind 2) is
// an R8 merge that stays out; kept out with it.
internal fun MarketItemsStore.syncSelection() {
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
