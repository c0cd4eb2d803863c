package app.payments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ReceiveChannel
import app.alsano.StateUpdateLambda

/**
 * Forwards at most ref's starting count of items, then cancels the channel once the count drops
 * below zero.
 */
internal suspend fun limitedCollect(
    channel: ReceiveChannel<*>,
    ref: Ref.LongRef,
    marketsViewModel: CityViewModel
) {
    for (item in channel) {
        // each received element uses up one from the remaining count; stop once it runs out
        if (--ref.element < 0L) {
            channel.cancel(null)
            return
        }
        marketsViewModel.updateState(StateUpdateLambda(ref, 1))
    }
}
