package app.analytics4

import androidx.compose.foundation.lazy.layout.AppDataCoordinator

/**
 * Returns the scheduler to idle and sends a coalesced batch if a flush
 * was held back in the meantime.
 */
internal class IdleCheckContinuation(
    private val owner: AppDataCoordinator,
) {
    suspend fun flushIfDeferred() {
        val coordinator = owner.e
        // Does nothing unless paused. The scheduler is idled before any send, and the deferred
        // flag is cleared first.
        if (coordinator.paused) {
            coordinator.paused = false
            coordinator.state = NetworkMonitor.IDLE
            if (coordinator.flushDeferred) {
                coordinator.flushDeferred = false
                coordinator.sendBatch(UserAssetsFetchBlock.COALESCED)
            }
        }
    }

    suspend fun dispatch(): Any = owner.p()
}
