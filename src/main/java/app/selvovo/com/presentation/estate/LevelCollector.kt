/*
 * Collects level updates for EstateViewModel. On an item purchase it rebuilds the levels with that
 * item active, reruns processLevels with the owning estate's id, and signals completion when every
 * level reaches progress 1f. Other events are ignored.
 */
package app.selvovo.com.presentation.estate

import completion.AllLevelsCompleted
import domain.LevelEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LevelCollector(private val model: EstateViewModel) : FlowCollector<LevelEvent> {

    override suspend fun emit(value: LevelEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: LevelEvent) {
        when (event) {
            is LevelEvent.ItemPurchased -> {
                // Stays 0 when no item matches, and with several matches the last estate wins.
                var estateId = 0
                val levels = model.state.value.levels.map { estate ->
                    val items = estate.items.map { item ->
                        if (item.id == event.item.id) {
                            estateId = estate.id
                            item.copy(isActive = true)
                        } else {
                            item
                        }
                    }
                    estate.copy(items = items)
                }

                model.processLevels(ArrayList(levels), estateId)

                val isAllLevelsCompleted = levels.all { it.progress() == 1f }

                if (isAllLevelsCompleted) {
                    model.billing.dispatcher.dispatch(AllLevelsCompleted::class)
                }

                Timber.d("Process2 ${levels.all { it.progress() == 1f }}")

                // Collection is sequential, so this pause also holds back the next level event.
                delay(200)

                if (levels.all { it.progress() == 1f }) {
                    model.events.trySend(EstateViewModel.Event.EmptyEvent)
                }
            }

            else -> {}
        }
    }
}
