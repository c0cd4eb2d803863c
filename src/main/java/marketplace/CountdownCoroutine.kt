/*
 * Reads the reload time from settings and counts whole seconds down to it on a one-second ticker.
 * When the count reaches zero, it unfreezes the balance through the view model.
 */
package marketplace

import kotlinx.coroutines.channels.ticker

internal class CountdownCoroutine(private val viewModel: MarketplaceViewModel) {
    suspend fun run() {
        val settingsResult = runCatching {
            viewModel.dependencies.settingsRepository.getSettings()
        }

        // If reading settings fails, the countdown ends quietly and the balance freeze state is
        // left as it is.
        if (settingsResult.isFailure) {
            return
        }

        // Integer division drops the remainder, so 2500 ms left gives 2 seconds. Anything under
        // 1000 ms gives 0, so no ticker is started.
        var remainingSeconds = run {
            val settings = settingsResult.getOrThrow()
            (settings.dordeVoPartsItemsReloadAt - System.currentTimeMillis()) / 1000
        }
        if (remainingSeconds <= 0L) return

        // Counts down once per second and unfreezes the balance when the time runs out
        val tickerChannel = ticker(delayMillis = 1000L, initialDelayMillis = 0L)
        try {
            for (tick in tickerChannel) {
                remainingSeconds -= 1L
                if (remainingSeconds <= 0L) {
                    // Cancelling the channel ends the for loop. The finally block cancels it again
                    // for the case where the coroutine itself is cancelled while waiting for a
                    // tick.
                    tickerChannel.cancel()
                    viewModel.setBalanceFreezed(false)
                }
            }
        } finally {
            tickerChannel.cancel()
        }
    }

}
