/*
 * Counts a shared Long down by one per channel element, updating the owner's state each tick and
 * cancelling the channel once the count passes zero.
 */
package app.city2

import kotlinx.coroutines.channels.ReceiveChannel
import app.alsano.StateUpdateLambda
import kotlin.jvm.internal.Ref

class CountdownCollector(private val flow: ReceiveChannel<*>,
                         private val counter: Ref.LongRef,
                         private val owner: CityViewModel) {

    suspend fun run() {
        for (tick in this.flow) {
            this.counter.element = this.counter.element - 1;
            // Starting at 2, ticks update for 1 and 0, then -1 cancels.
            if (this.counter.element < 0L) {
                this.flow.cancel(null);
                return;
            }
            this.owner.updateState(StateUpdateLambda(this.counter, 2));
        }
    }
}
