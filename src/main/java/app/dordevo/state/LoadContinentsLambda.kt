/*
 * Loads the continent map for the map screen. With no user id it takes the first value of the
 * service's continent flow; otherwise it fetches city statuses for the user and converts each one
 * into a continent entry. On success the map is emitted. For an owner, it also refreshes the
 * need-new-continent state, computes allowRentAll, preselects a continent matching the given name,
 * and then suspends collecting continentFlow through DordeVoLambda branch 1. On failure the
 * exception is logged and a NavigationAction is emitted.
 */
package app.dordevo.state

import androidx.compose.runtime.y1_2
import app.dordevo.mapping.DataMappers
import app.selvovo.com.presentation.dordevo.models.Continent
import app.common.AdIdSyncContinuation
import certificates.UiStateCollector
import flow.NoOpFlowCollector
import app.flow3.FlowUtils
import app.flow.BalanceCoroutine
import app.core.RouterHolder
import app.time.NavigationAction
import app.city.ContinentData
import app.city.FlagNone
import app.util.LogHolder
import logging.LogHolder
import kotlinx.coroutines.delay

suspend fun MapViewModel.loadContinents(continentName: String) {
    val userId = this.userId
    val deps = this.deps
    val result: Result<Map<Continent, ContinentData>> = runCatching {
        if (userId == null) {
            val flow =
                FlowUtils.first(
                    BalanceCoroutine(deps.dordeVoService.continentFlow),
                    y1_2(2, 4, null),
                )
            flow as Map<Continent, ContinentData>
        } else {
            val start = System.currentTimeMillis()
            val list =
                (deps.getCityDetailsUseCase as RouterHolder).fetchCityStatuses(
                    userId
                )
            val map = LinkedHashMap<Continent, ContinentData>()
            for (item in list) {
                map[DataMappers.toContinent(item)] = DataMappers.toContinentData(item)
            }
            // Pads the fetch to at least 1200 ms. A fetch that took 300 ms waits 900 ms more, and
            // one over 1200 ms waits nothing.
            val remaining = 1200L - (System.currentTimeMillis() - start)
            if (remaining > 0L) {
                delay(remaining)
            }
            map
        }
    }

    if (result.isSuccess) {
        val map = result.getOrThrow()
        val logger = LogHolder.logger
        map.size
        val os = arrayOf<Any?>()
        logger.javaClass
        LogHolder.logger.g(*os)
        emit(AdIdSyncContinuation(22, map, this))
        // For a non-owner the success path ends here. Execution falls to the failure check, where
        // exceptionOrNull is null, so nothing more happens.
        if (stateHolder.state.value.isOwner) {
            MapViewModel.updateNeedNewContinent(this)
            // True only if every continent's status is FlagNone; an empty map also gives true.
            allowRentAll = map.values.all { it.status == FlagNone.INSTANCE }
            // Matches by name, ignoring case. The first match in iteration order wins, and in the
            // fetch path the LinkedHashMap keeps the list's order.
            val found =
                map.keys.firstOrNull { it.name.equals(continentName, ignoreCase = true) }
            if (found != null) {
                selectContinent(found)
            }
            val flow = deps.dordeVoService.continentFlow
            flow
                .collect(UiStateCollector(27, NoOpFlowCollector.INSTANCE, DordeVoLambda(this, null, 1)))
            // Returns after collection ends so the owner path skips the failure check below.
            return
        }
    }

    val exception = result.exceptionOrNull()
    if (exception != null) {
        deps.errorHandler.logError(null, exception)
        emit(NavigationAction(16))
    }
}
