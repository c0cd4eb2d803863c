/*
 * Runs one of seven suspend bodies for LotDetailViewModel, picked by kind: loading the user id,
 * sending selection events, marking the auction finished, connecting, or collecting the bet and
 * price-change flows into StateCollector. Each collecting body suspends until its flow completes
 * or the coroutine is cancelled.
 */
package app.auction

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies started by [LotDetailViewModel]; [kind] selects which one runs.
 */
class AuctionSyncContinuation(
    private val viewModel: LotDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) { when (kind) {
        // runCatching means a failing lookup leaves userId as it was instead of failing the
        // coroutine.
        0 -> {
            // Remember the current user id to recognise the user's own bets
            runCatching { viewModel.getUserIdUseCase() }
                .onSuccess { viewModel.userId = it }
            Unit
        }

        1 -> viewModel.observeAuctionBetUseCase().collect(StateCollector(viewModel, 0))

        2 -> {
            viewModel.eventBus.send(SelectionKind.SECOND)
            Unit
        }

        3 -> {
            // The finished flag is set before THIRD is sent, so a receiver that reads uiState sees
            // it.
            viewModel.uiState.update { it.copy(isFinished = true) }
            viewModel.eventBus.send(SelectionKind.THIRD)
            Unit
        }

        4 -> viewModel.connectAuctionUseCase()

        5 -> {
            // The empty catch drops price-flow errors, so collection ends quietly instead of
            // failing the coroutine.
            viewModel.observeAuctionChangePriceUseCase()
                .catch { }
                .collect(StateCollector(viewModel, 1))
            Unit
        }

        else -> {
            viewModel.observeAuctionBetUseCase()
                .catch { }
                .collect(StateCollector(viewModel, 2))
            Unit
        }
    } }
}
