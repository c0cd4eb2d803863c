package app.analytics4

import androidx.compose.foundation.lazy.layout.AppDataCoordinator

/**
 * Reads the ready count from the event store, or returns the scheduler to
 * idle and sends a coalesced batch if a flush was held back.
 */
internal class SdkStateContinuation(
    private val owner: AppDataCoordinator,
) {
    suspend fun readyCount(): Int {
        // Only the ready field of the fetched limits is returned.
        val uploader = owner.c.requireEventStore()
        return uploader.fetchUploadLimits().ready
    }

    /**
     * Same paused-to-idle step as IdleCheckContinuation, but it reads the coordinator from
     * owner.f.
     */
    suspend fun flushIfDeferred() {
        val coordinator = owner.f
        if (coordinator.paused) {
            coordinator.paused = false
            coordinator.state = NetworkMonitor.IDLE
            // The flag is cleared before the send, so this path sends one coalesced batch.
            if (coordinator.flushDeferred) {
                coordinator.flushDeferred = false
                coordinator.sendBatch(UserAssetsFetchBlock.COALESCED)
            }
        }
    }

    suspend fun dispatch(): Any = owner.p()
}
