/*
 * Stores one millisecond time value into one of several holders, chosen by caseIndex. Each index
 * casts the receiver to one type and writes the value to a flow, a state copy or shared
 * preferences. A receiver of the wrong type for its index throws ClassCastException at the cast.
 */
package app.trading

import androidx.core.content.edit
import app.ads.AdsViewModel
import challenges.MarketplaceViewModel
import app.domain.MarketViewModel
import app.selvovo.chart.HomeViewModel
import app.dordevo.state.MapViewModel
import kotlinx.coroutines.flow.update

/** Bodies of several suspend lambdas that each receive a Long, selected by [caseIndex]. */
internal class RewardUnlockContinuation(private val caseIndex: Int, private val receiver: Any, private val timeMillis: Long) {
    fun run() {
        when (caseIndex) {

            0 -> {
                val client = receiver as ClientHost
                client.timestamp.value = timeMillis
            }

            1 -> {
                // toInt keeps only the low 32 bits of timeMillis, so a value above Int.MAX_VALUE
                // wraps.
                val market = receiver as MarketViewModel
                // The new balance state is built from the state passed to the update.
                market.updateState { s ->
                    val balanceState = s.balanceState.copy(
                        exp = timeMillis.toInt(),
                    )
                    s.copy(balanceState = balanceState)
                }
            }

            2 -> {
                val ads = receiver as AdsViewModel
                // runCatching swallows any exception raised while reaching or editing the
                // preferences, leaving the stored time unchanged; edit applies asynchronously by
                // default.
                runCatching {
                    ads.repository.dataSource.prefsHolder.prefs.edit { putLong("unlock_reward_ad_at", timeMillis) }
                }
            }

            3 -> {
                val map = receiver as MapViewModel
                map.updateState { s -> s.copy(iap = timeMillis) }
            }

            4 -> {
                val home = receiver as HomeViewModel
                home.state.update { s -> s.copy(time = timeMillis) }
            }

            else -> {
                // Every index outside 0 to 4, negatives included, falls through to here.
                val marketplace = receiver as MarketplaceViewModel
                marketplace.updateState { s -> s.copy(exp = timeMillis) }
            }
        }
    }
}
