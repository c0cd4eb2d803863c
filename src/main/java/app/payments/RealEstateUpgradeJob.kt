/*
 * Upgrades the things of the current city for a coin price. After the affordability check, it
 * sends the city id and the current counters to the auth repository. It then applies the returned
 * counters, tracks an upgrade_lvl event, waits two seconds and clears loading. Failures are logged
 * and also clear loading.
 */
package app.payments

import app.analytics2.*
import app.selvovo.com.domain.models.MoneyType
import app.geo.LevelCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import tracking.track

/** Pays with coins for upgrading the things of the current city and refreshes the screen afterwards. */
class RealEstateUpgradeJob(
    private val cityViewModel: CityViewModel,
    private val totalPrice: Double,
) {
    suspend fun run(scope: CoroutineScope) {
        val r =
            runCatching {
                // The price is checked in coins, the same money type passed to upgradeThings.
                cityViewModel.ensureAffordable(totalPrice, MoneyType.Coins)

                val cityThings = cityViewModel.cityThings.map { LevelCounter(it.level, it.stage, it.progress, it.key) }
                val auth = cityViewModel.deps.authRepository
                auth.upgradeThings(
                    cityViewModel.state.value.city.cityId,
                    cityThings,
                    totalPrice,
                    MoneyType.Coins,
                )
            }
        r.onSuccess { cityThings ->
            val prevLevel = cityViewModel.state.value.level
            val city = cityViewModel.state.value.city.cityId
            track(AnalyticsEvent("upgrade_lvl", "up_property" to city))
            // setThings receives the counters the repository returned, not the ones that were
            // sent.
            cityViewModel.setThings(cityThings)
            delay(2000L)
            cityViewModel.updateState { it.copy(loading = false) }

            val newLevel = cityViewModel.state.value.level
            // emitLevelDuration runs only when the level rose, and it receives the new level.
            if (newLevel > prevLevel) {
                cityViewModel.emitLevelDuration(newLevel)
            }
        }.onFailure { e ->
            val handler = cityViewModel.deps.errorHandler
            handler.logError("ie_object_inside", e)
            cityViewModel.updateState { it.copy(loading = false) }
        }
    }
}
