package app.chart5

import app.selvovo.com.domain.models.DealItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun TradingViewModel.refreshCompletedDeal(dealItem: DealItem) =
    completeDealUseCase.refreshDeal(dealItem)

suspend fun TradingViewModel.refreshUpdatedDeal(dealItem: DealItem) {
    updateDealTpSlUseCase.refreshDeal(dealItem)
}

/**
 * Refreshes on Dispatchers.IO. A failure is logged rather than rethrown, and loading is cleared
 * either way.
 */
suspend fun TradingViewModel.refreshDealWithReporting(dealItem: DealItem) {
    runCatching {
        withContext(Dispatchers.IO) {
            updateDealTpSlUseCase.refreshDeal(dealItem)
        }
    }.onFailure { errorHandler.logError(null, it) }
        .let { closeDealState.update { state -> state.copy(loading = false) } }
}
