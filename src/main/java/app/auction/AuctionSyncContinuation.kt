package app.auction

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies started by [LotDetailViewModel]; [kind] selects which one runs.
 */
class AuctionSyncContinuation(
    private val viewModel: LotDetailViewModel,
    private val kind: Int,
) {

    /**
     * Kinds 5 and else have an empty catch, but kind 1 does not. A failure in the bet event flow
     * ends this coroutine with that exception.
     */
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> {
            // Remember the current user id to recognise the user's own bets
            runCatching { viewModel.firebaseAuthHelper.getCurrentUserId() }
                .onSuccess { viewModel.lotIdentifier = it }
            Unit
        }

        1 -> viewModel.betEventRepository.events.collect(StateCollector(viewModel, 0))

        2 -> {
            viewModel.events.send(LotScreenEvent.DISMISS)
            Unit
        }

        3 -> {
            // The state is marked finished before the event is sent, so a handler of
            // AUCTION_FINISHED already sees isFinished true.
            viewModel.uiState.update { it.copy(isFinished = true) }
            viewModel.events.send(LotScreenEvent.AUCTION_FINISHED)
            Unit
        }

        4 -> viewModel.connectAuctionUseCase()

        5 -> {
            // The empty catch swallows upstream errors and ends collection quietly. It does not
            // cover exceptions thrown inside StateCollector.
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
    }
}
