package app.channel

import logging.Logger as AppLog

// MarketItemsStore's syncSelection (the customization screen's view model calls it as the screen pauses).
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
        // The selection is stored only when the set of ids differs; a reordering alone changes nothing.
        // The job that sent the changes to the game server is lost (CoroutineTaskRunner's kind 2 is another merge's):
        // the store keeps the synced selection.
        if (changes.isNotEmpty()) {
            cachedItems = newItems.associateBy { it.id }
        }
    }
