/*
 * Groups three suspend tasks run against a CityViewModel: loading its city, forwarding bus events
 * to it, and sending a delayed stats request.
 */
package app.payments

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ThingLoadCoroutine(
) {
    suspend fun fetchCityQueue(viewModel: CityViewModel) {
        val cityId = viewModel.publicState.value.city.key
        viewModel.deps.cityRepository.fetchAndEmit(cityId)
    }

    suspend fun collectDeps(viewModel: CityViewModel) {
        // Suspends for as long as the events flow runs, passing each event to the view model in
        // order.
        viewModel.deps.eventBus.events
            .onEach { event ->
                viewModel.sendEvent(event)
            }
            .collect()
    }

    suspend fun waitThenSendStats(viewModel: CityViewModel) {
        delay(300)
        viewModel.sendEvent(
            GlobalStatsRequest
        )
    }
}
