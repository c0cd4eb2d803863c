/*
 * Broadcasts reward events to current collectors; emit never suspends, and an event is lost when
 * none collect or 16 already wait.
 */
package ads.reward

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal object RewardEventBus {
    private val eventFlow = MutableSharedFlow<RewardEvent>(
        extraBufferCapacity = 16
    )
    val eventStream = eventFlow.asSharedFlow()

    fun emit(event: RewardEvent) {
        eventFlow.tryEmit(event)
    }
}
