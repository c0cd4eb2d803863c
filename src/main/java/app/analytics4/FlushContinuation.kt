package app.analytics4

import app.marketplace.chest.AnalyticsClient

/** Hands the accepted event's draft to the recorder. */
internal class FlushContinuation(
    private val holder: AnalyticsClient,
    private val target: AcceptedResult,
) {
    suspend operator fun invoke() {
        // The recorder is read from the holder on each call, not captured at construction.
        val recorder = holder.stateHolder
        recorder.q(target.draft, null)
    }
}
