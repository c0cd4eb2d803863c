/*
 * Loads the detail for lotId and writes it into the view model's uiState. Kind 1 and the else
 * branch each build this class again with a fetch kind (0 or 2), run it on Dispatchers.IO, and
 * apply the view model's price overrides to the result. Kind 1 also clears loading and calls
 * onDetailLoaded, while the else branch leaves loading untouched.
 */
package app.auction

import auction.AuctionDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Coroutine bodies that load the lot detail for [lotId]; [kind] selects which one runs.
 */
class DetailFetchContinuation(
    private val viewModel: LotDetailViewModel,
    private val lotId: Int,
    private val kind: Int,
) {

    suspend operator fun invoke(): Any? {
        when (kind) {
            0 -> return viewModel.getLotItemUseCase(lotId)

            1 -> {
                val state = viewModel.uiState
                runCatching {
                    // The cast sends any result that is not an AuctionDetail to onFailure rather
                    // than into state.
                    withContext(Dispatchers.IO) { DetailFetchContinuation(viewModel, lotId, 0)() } as AuctionDetail
                }.onSuccess { detail ->
                    state.update { it.copy(loading = false, detail = with(viewModel) { detail.withPriceOverrides() }) }
                    viewModel.onDetailLoaded()
                }.onFailure { error ->
                    state.update { it.copy(loading = false) }
                    Timber.e(error)
                }
                return Unit
            }

            2 -> return viewModel.getLotItemUseCase(lotId)

            else -> {
                runCatching {
                    withContext(Dispatchers.IO) { DetailFetchContinuation(viewModel, lotId, 2)() } as AuctionDetail
                }.onSuccess { detail ->
                    viewModel.uiState.update { it.copy(detail = with(viewModel) { detail.withPriceOverrides() }) }
                }.onFailure { error ->
                    Timber.e(error)
                }
                return Unit
            }
        }
    }
}
