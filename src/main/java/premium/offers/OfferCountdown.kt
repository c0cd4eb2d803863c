/*
 * Counts down once per second from a ticker whose first tick comes at once, publishing the
 * remaining seconds; at zero it cancels the ticker, which ends the loop, and sends the
 * default-offer event.
 */
package premium.offers

import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.update

class OfferCountdown(
    private val viewModel: SpecialOfferViewModel,
    private var seconds: Long,
) {

    suspend fun run() = with(viewModel) {
        timerJob = ticker(1000L, 0L)
        for (tick in timerJob!!) {
            seconds -= 1
            if (seconds <= 0) {
                timerJob?.cancel()
                events.send(PremiumOfferDefault.defaultOffer)
            } else {
                timerSeconds.update { seconds }
            }
        }
    }
}
