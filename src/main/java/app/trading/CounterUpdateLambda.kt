/*
 * Adds delta to the owner's state value; for any mode other than 0 it first emits delta on the
 * owner's events, then adds it.
 */
package app.trading

class CounterUpdateLambda(
    private val owner: FeedLoader,
    private val delta: Long,
    private val mode: Int,
) {
    suspend fun invoke() {
        when (mode) {
            0 -> {
                val stateFlow = owner.state
                stateFlow.value = stateFlow.value + delta
            }
            else -> {
                owner.events.emit(delta)
                val intRef = owner.state
                intRef.value = intRef.value + delta
            }
        }
    }
}
