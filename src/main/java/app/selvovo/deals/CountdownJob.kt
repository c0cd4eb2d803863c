package app.selvovo.deals

import kotlinx.coroutines.flow.update
import timing.createTicker

// Counts down once a second; at zero the ticker is cancelled and the upload flag cleared.
class CountdownJob(
    private val viewModel: DealClosedViewModel,
    private val initialCountdown: Long,
) {

    suspend operator fun invoke() {
        var countdown = initialCountdown

        viewModel.pendingJob = createTicker(periodMs = 1_000L, initialDelayMs = 0L)

        // The first tick comes at once, so 3 publishes 2, then 1, then clears the flag on the
        // third tick.
        for (tick in viewModel.pendingJob!!) {
            countdown--

            if (countdown <= 0L) {
                viewModel.pendingJob?.cancel()
                viewModel.stateFlow.update { oldState ->
                    oldState.copy(screenshotUploadedSuccessfully = false)
                }
            } else {
                // Zero is never published. At zero the upload flag is cleared instead.
                viewModel.countdown.update { countdown }
            }
        }
    }
}
