/*
 * Acts as one suspend function whose behaviour is fixed by the variant given at construction.
 * invoke casts its argument to the type each branch expects and returns a Boolean check, a side
 * effect's result, or a new message built through toBuilder. A wrong argument type throws
 * ClassCastException.
 */
package androidx.compose.runtime

import app.ads.InitStatus
import com.google.android.material.button.AppLogger
import app.comeback.State
import flow.Stage
import http.HttpResponse
import httpkeys.RequestAttributes
import promo.PromoData
import app.data.AccountSession
import app.data.AppSettings
import app.data.MarketItemsResponse
import app.data.ParticipationInfo
import app.data.TradeStats

class VariantSuspendLambda(
    private val variant: Int
) : suspend (Any?) -> Any? {

    /**
     * Any variant not listed, including negative ones or those above 16, falls to the last branch
     * and clears the session state.
     */
    override suspend fun invoke(input: Any?): Any? = when (variant) {
        0 -> input == SessionHost.ShutDown
        1 -> {
            // Returns Unit after printing one line per promo entry.
            AppLogger.log(arrayOf<Any>())
            for (entry in (input as List<PromoData>)) {
                val line = "MarkAsShownPromo: ${entry.promo.id} - ${entry.status}"
                println(line)
            }
        }
        2 -> {
            // Throws when the request carries the attribute; otherwise returns null.
            if ((input as HttpResponse).call().request().attributes.getOrNull(RequestAttributes.key) != null) {
                throw ClassCastException()
            }
            null
        }
        // True only when ads is on and localPremium equals false.
        3 -> (input as InitStatus).let { result -> result.ads && result.localPremium == false }

        4 -> !(input as Map<*, *>).isEmpty()
        5 -> (input as State).reward != null
        6 -> input != Stage.START
        // Example: sessionDuration 50 yields expiry 60.
        7 -> (input as AppSettings).toBuilder()
            .setExpiry((input as AppSettings).sessionDuration + 10L)
            .build()

        // Example: sessionCounter 3 yields deadline 4.
        8 -> (input as AppSettings).toBuilder()
            .setDeadline((input as AppSettings).sessionCounter + 1L)
            .build()

        9 -> (input as AppSettings).toBuilder().clearCooldown().build()
        10 -> (input as AppSettings).toBuilder().clearStartTime().build()
        11 -> (input as TradeStats).toBuilder()
            .clear()
            .build()

        12 -> (input as TradeStats).toBuilder()
            .clearBonus()
            .build()

        // Example: closedDealCounter 5 yields level 6.
        13 -> (input as TradeStats).toBuilder()
            .setLevel((input as TradeStats).closedDealCounter + 1)
            .build()

        14 -> (input as MarketItemsResponse).toBuilder()
            .clear()
            .build()

        15 -> (input as ParticipationInfo).toBuilder()
            .clear()
            .build()

        16 -> (input as AccountSession).toBuilder()
            .clearState()
            .clear()
            .build()

        else -> (input as AccountSession).toBuilder()
            .clearState()
            .build()
    }
}
