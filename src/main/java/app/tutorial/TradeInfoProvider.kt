/*
 * Pairs the user's country, read under a ten-second limit, with the name that the repository's
 * countries map holds for it.
 */
package app.tutorial

import app.auction.sync.CurrencyRepository
import app.auction.sync.UserRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class TradeInfoProvider(
    private val tradeRepository: CurrencyRepository,
    private val userRepository: UserRepository
) {
    suspend fun loadTradeInfo(): Pair<String, String?> {
        // Gives up after 10 seconds; a missing result counts as an empty currency
        val currency = withTimeoutOrNull(10_000L) {
            userRepository.fetchUserData().country
        }.orEmpty()

        // A timeout also lands here, so the map is never fetched for a blank key.
        if (currency.isBlank()) {
            return currency to null
        }
        val name = getTradeField(currency)
        return currency to name
    }

    suspend fun getTradeField(currency: String): String? {
        return try {
            val map = tradeRepository.getCountries()
            // A value that is not a String fails the cast and, like any other error, becomes null
            // below.
            map[currency] as String?
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }

    private companion object
}
