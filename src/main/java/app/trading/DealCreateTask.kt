/*
 * Creates a deal through the trade repository on the IO dispatcher and returns the DealItem it
 * gets back. The deal is stamped with the server time. When isCrossDomain is false, a domain
 * suffix taken from the domain name is passed and the limits are widened to Long. When it is true,
 * the other createDeal overload is used, with Int limits and no domain. After either call returns,
 * a positive limit sets the trade_limits preference flag.
 */
package app.trading

import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import app.selvovo.com.domain.models.Multiplier
import app.selvovo.game.DealType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DealCreateTask(
    private val isCrossDomain: Boolean,
    private val service: DealsService,
    private val pair: CurrencyPair,
    private val limitLow: Int,
    private val limitHigh: Int,
    private val multiplier: Multiplier,
    private val orderType: DealType,
    private val localId: String,
    private val amount: Long,
    private val domain: Domain,
) {
    suspend fun run(): DealItem {
        val timeCorrectionService = service.chronosService
        val tradeRepository = service.tradeRepository
        val pairName = pair.pair
        val typeValue = orderType.value
        val multiplierValue = multiplier.value
        // The time is read once before the dispatcher switch, so both branches send the same
        // value.
        val serverTime = timeCorrectionService.serverTime()
        return if (!isCrossDomain) {
            // The domain id is the part after the first ':' of the domain name
            val split = domain.name.split(":")
            // A name without ':' falls back to an empty string; for example "x:7:z" yields "7".
            val domainSuffix = split.getOrNull(1) ?: ""
            withContext(Dispatchers.IO) {
                tradeRepository.createDeal(
                    localId,
                    domainSuffix,
                    pairName,
                    typeValue,
                    amount,
                    multiplierValue,
                    limitHigh.toLong(),
                    limitLow.toLong(),
                    serverTime
                )
            }
        } else {
            withContext(Dispatchers.IO) {
                tradeRepository.createDeal(
                    localId,
                    pairName,
                    typeValue,
                    amount,
                    multiplierValue,
                    limitHigh,
                    limitLow,
                    serverTime
                )
            }
        }.also {
            // This runs only after createDeal returns; if it throws, the flag is left untouched.
            // apply() writes the preference asynchronously.
            if (limitLow > 0 || limitHigh > 0) {
                val editor = tradeRepository.localPreferences.prefs
                    .edit()
                editor.putBoolean(
                    "trade_limits",
                    true
                )
                editor.apply()
            }
        }
    }
}
