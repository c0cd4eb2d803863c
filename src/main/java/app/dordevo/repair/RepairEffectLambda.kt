/*
 * Runs one of four actions on the view model, chosen by kind. Kinds 0 and 1 fetch the city data,
 * with the flag false or true, and kind 1 also sends FINISHED. Kind 2 reloads city details, and
 * any other kind loads settings into state. Kinds 0 to 2 cast publicState to RepairState, so the
 * state must be one then.
 */
package app.dordevo.repair

import app.city2.ReStateMapper
import app.deals.StateMapper
import app.dordevo.mapping.DataMappers
import logging.LogHolder

class RepairEffectLambda(
    private val kind: Int,
    private val viewModel: CityViewModel
) {
    suspend fun invoke() {
        when (kind) {
            0 -> {
                val cityId = (viewModel.publicState.value as RepairState).city.id
                viewModel.fetchCityData(cityId, false)
            }
            1 -> {
                val cityId = (viewModel.publicState.value as RepairState).city.id
                viewModel.fetchCityData(cityId, true)
                viewModel.sendEvent(AppComponents.FINISHED)
            }
            2 -> {
                // Reloads the city details while the details loading flag is shown.
                val deps = viewModel.deps
                viewModel.updateState(ReStateMapper(14))
                // The cast and the load both run inside runCatching, so an error in either ends in
                // onFailure. That path still applies ReStateMapper(15) before logging.
                val result = runCatching {
                    val cityId = (viewModel.publicState.value as RepairState).city.id
                    deps.getCityDetailsUseCase.loadFilteredList(cityId, null)
                }
                result.onSuccess { details ->
                    viewModel.updateState(ReStateMapper(15))
                    viewModel.applyCity(DataMappers.toCityData(details.city))
                }
                result.onFailure { e ->
                    viewModel.updateState(ReStateMapper(15))
                    deps.errorHandler.logError(null, e)
                }
            }
            else -> {
                val deps = viewModel.deps
                val result = runCatching { deps.getSettingsUseCase.loadConfig() }
                result.onSuccess { settings ->
                    viewModel.updateState(StateMapper(settings, 6))
                }
                if (result.isFailure) {
                    LogHolder.logger.k()
                }
            }
        }
    }
}
