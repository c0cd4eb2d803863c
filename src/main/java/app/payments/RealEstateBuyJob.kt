/*
 * Runs one purchase of a city thing as a suspend job. It checks affordability, refuses an expired
 * ad offer, and calls the purchase repository. On success it sends the purchase event, swaps the
 * updated thing into the city's thing map and pushes the resulting counters to the view model. The
 * expired, success and failure branches each clear the loading flag, and a level rise seen after
 * the refresh triggers emitLevelDuration.
 */
package app.payments

import app.selvovo.com.domain.models.MoneyType
import app.selvovo.com.presentation.dordevo.models.CityThing
import app.selvovo.com.presentation.marketplace.models.Chest
import app.geo.LevelCounter
import logging.LogHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Buys a single thing, shows the reward and refreshes the things of the city. */
class RealEstateBuyJob(
    private val cityViewModel: CityViewModel,
    private val totalPrice: Double,
    private val moneyType: MoneyType?,
    private val isComplete: Boolean,
    private val finishAt: Long,
    private val cityThing: CityThing,
    private val index: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        // Money replaces a null type only for the affordability check; buyThing still receives the
        // original nullable moneyType.
        val mt = moneyType ?: MoneyType.Money
        val result =
            runCatching {
                cityViewModel.ensureAffordable(totalPrice, mt)

                // Paying by ad (no money type) is refused once the deadline has passed.
                if (moneyType == null && !isComplete && finishAt - System.currentTimeMillis() < 0L) {
                    cityViewModel.sendEvent(AdOfferEvent.Expired)
                    cityViewModel.updateState { it.copy(loading = false) }
                    // runCatching is inline, so this return leaves run itself, and neither the
                    // success nor the failure branch runs.
                    return
                }

                val counter = LevelCounter(cityThing.level, cityThing.stage, cityThing.progress, cityThing.key)
                val auth = cityViewModel.deps.purchaseRepository
                auth.buyThing(
                    counter,
                    index,
                    totalPrice,
                    moneyType,
                )
            }
        result.onSuccess { purchase ->
            // Debug trace of the purchase result.
            LogHolder.logger.g()
            val updatedThing =
                CityThing(cityThing.key, purchase.level, purchase.stage, purchase.progress, cityThing.position)
            cityViewModel.sendEvent(
                ThingPurchasedEvent(
                    purchase.points,
                    purchase.level,
                    purchase.reward,
                    index,
                    cityViewModel.state.value.thingLevels.map { Chest.Prize.Thing.Level(it.level, it.value) },
                ),
            )
            // Things are matched by key alone. Only the entry whose key equals the purchased
            // thing's key is replaced, and the replacement keeps the old key and position.
            val things =
                cityViewModel.state.value.thingMap.mapValues { (thingKey, thing) ->
                    if (thingKey.key == updatedThing.key) updatedThing else thing
                }
            val counters = things.values.map { LevelCounter(it.level, it.stage, it.progress, it.key) }
            // The level is read before setThings, so a rise caused by the new counters can be
            // detected after the wait.
            val prevLevel = cityViewModel.state.value.level
            cityViewModel.setThings(counters)

            // Loading stays on for two seconds after the counters are applied before it is
            // cleared.
            delay(2000L)
            cityViewModel.updateState { it.copy(loading = false) }
            val newLevel = cityViewModel.state.value.level
            if (newLevel > prevLevel) {
                cityViewModel.emitLevelDuration(newLevel)
            }
        }.onFailure { e ->
            // Debug trace of the failure.
            LogHolder.logger.g()
            val handler = cityViewModel.deps.errorHandler
            // Failures are logged under the same tag the upgrade job uses. Only loading is reset,
            // and no event is sent to the screen.
            handler.logError("ie_object_inside", e)
            cityViewModel.updateState { it.copy(loading = false) }
        }
    }
}
