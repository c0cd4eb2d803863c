/*
 * Runs three suspend loads against the view model's dependencies, each wrapped in runCatching so
 * thrown errors stay inside. The level refresh and the balance load use the city id from the
 * current public state, and their results reach emitLevelDuration or updateState.
 */
package app.payments

import logging.LogHolder

class RealEstateLoadCoroutine(private val viewModel: CityViewModel,) {
    suspend fun refreshLevel() {
        val userId = viewModel.publicState.value.city.id
        runCatching {
            val sync = viewModel.deps.dordeVoSync
            sync.refreshInsightsIfStale(userId)
        }.onSuccess { synced ->
            if (synced?.isNewLevel == true) {
                viewModel.emitLevelDuration(synced.levelAfter)
            }
        }.onFailure {
            LogHolder.logger.k()
        }
    }
    suspend fun loadItems() {
        // On failure, updateState is not called and the state stays as it was.
        runCatching {
            viewModel.deps.shopHolder.shopRepository.loadShopItems()
        }.onSuccess { items ->
            viewModel.updateState { it.mapTcgItems(items) }
        }
    }

    suspend fun loadBalance() {
        runCatching {
            val repository = viewModel.deps.dordeVoRepository
            val userId = viewModel.publicState.value.city.id
            repository.fetchPropertyIncome(userId)
        }.onSuccess { income ->
            viewModel.updateState { it.copy(balance = income) }
        }
    }
}
