/*
 * Runs one of four view-model tasks chosen by the variant number. Variant 0 loads cached partner
 * info and sets the wrong-close-price flag. Variant 1 shows the loader once that flag turns on.
 * Variant 2 processes the deal and records the upload result. Any other value sends URL and filter
 * events, reading the partner that variant 0 stored.
 */
package app.selvovo.deals

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logging.AppLog

// Runs one of the view model's background tasks, picked by [variant].
class SyncJob(
    private val viewModel: DealClosedViewModel,
    private val variant: Int,
) {

    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                // If the load throws, the stored partner and the state stay untouched, since only
                // a success proceeds.
                val partner = runCatching {
                    viewModel.closeDealAndShowPartnerInfoUseCase.loadCachedValue()
                }

                if (partner.isSuccess) {
                    val partnerValue = partner.getOrNull()
                    viewModel.dealsRepository = partnerValue

                    // With no partner the bound is Double.MAX_VALUE, so the flag is false; profit
                    // 5.0 against minValue 3.0 sets it true.
                    val isProfitValid =
                        viewModel.profit > (partnerValue?.minValue ?: Double.MAX_VALUE)

                    viewModel.stateFlow.update { state ->
                        state.copy(showWrongClosePrice = isProfitValid)
                    }
                }
            }

            1 -> {
                // Suspends until showWrongClosePrice first becomes true; take(1) stops collecting
                // after that emission, so the loader is shown at most once, three seconds later.
                withContext(Dispatchers.IO) {
                    viewModel.uiState
                        .map { it.showWrongClosePrice }
                        .distinctUntilChanged()
                        .filter { it }
                        .take(1)
                        .collectLatest {
                            delay(3_000L)
                            viewModel.loader.show()
                        }
                }
            }

            2 -> {
                val result = runCatching {
                    viewModel.dealsService.processDealById(viewModel.dealId)
                }

                when {
                    result.isSuccess -> {
                        // This Boolean sets the upload flag and also decides whether the clean
                        // offer event is sent.
                        val isTradingTemperamentAppRequested = result.getOrThrow()

                        AppLog.logger.log()

                        viewModel.stateFlow.update { state ->
                            state.copy(
                                screenshotUploadedSuccessfully = isTradingTemperamentAppRequested
                            )
                        }

                        if (isTradingTemperamentAppRequested) {
                            viewModel.sendCleanOfferEvent()
                        }
                    }
                }

                result.exceptionOrNull()?.let { error ->
                    error.message
                    AppLog.logger.log()
                }
            }

            else -> {
                // Sends the URL only if variant 0 has stored a non-null partner; the FilterChange
                // below is sent either way.
                viewModel.dealsRepository?.let { partner ->
                    viewModel.dealsEvents.send(OpenUrl(partner.url))
                }

                viewModel.filterEvents.send(
                    FilterChange(
                        filter = viewModel.getDealsFilter(),
                        isTournament = viewModel.isTournament,
                    )
                )
            }
        }
    }
}
