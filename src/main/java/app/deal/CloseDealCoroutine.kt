package app.deal

import app.selvovo.com.domain.models.DealItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun closeDealCoroutine(
    viewModel2: DealCloseViewModel,
    dealItem: DealItem,
    withLimits: Boolean
) {
    // The update runs on IO and any failure is captured in result instead of propagating, so the deal
    // and channels change only after a successful update; a failure only clears the loading flag.
    val result = kotlin.runCatching {
        withContext(Dispatchers.IO) {
            viewModel2.updateDealTpSlUseCase(dealItem)
        }
    }
    if (result.isSuccess) {
        viewModel2.apply {
            this.dealItem = dealItem
            actionChannel.send(DealStage.BUY)
            actionChannel.send(DealSelected(this.dealItem))

            mutableState.update {
                it.copy(
                    loading = false,
                    currentTPAmount = state.value.tpAmount,
                    currentSLAmount = state.value.slAmount
                )
            }

            // withLimits is true only when the deal gains its first limit. Cancelling loadJob
            // stops the lock observer from overwriting limitsLocked once limits are enabled.
            if (withLimits) {
                kotlin.runCatching { loadJob?.cancel() }
                setLimitsLockUseCase.setTradeLimitsEnabled(true)
            }
        }
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        viewModel2.mutableState.update { it.copy(loading = false) }
        viewModel2.errorHandler.logError(null, exception)
    }
}
