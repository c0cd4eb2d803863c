package app.deal

import app.selvovo.chart.EventCollector

// Runs one of the view model's background jobs, chosen by variant.
class DealStateCollector(
    private val owner: DealCloseViewModel,
    private val variant: Int,
) {
    /**
     * Variant 0 suspends while the deals flow keeps emitting; any variant except 0 and 1 unlocks
     * taps.
     */
    suspend fun run() {
        when (variant) {
            0 -> {
                owner.observeDealsUseCase()
                    .collect(EventCollector(owner, 5))
            }
            1 -> owner.dealEvents.send(DealDismissed)
            else -> owner.setLimitsLockUseCase.enableTapLock(false)
        }
    }
}
