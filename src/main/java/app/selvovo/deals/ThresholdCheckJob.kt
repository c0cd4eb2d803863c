/*
 * Saves the current time as the profit threshold when the wrong-close-price flag is set. It then
 * sends a filter change, followed by an optional rating event and an optional referral event, in
 * that order.
 */
package app.selvovo.deals

class ThresholdCheckJob(
    private val viewModel: DealClosedViewModel,
) {

    suspend operator fun invoke() {
        if (viewModel.uiState.value.showWrongClosePrice) {
            viewModel.delayPartnerInfoUseCase.saveProfitThreshold(System.currentTimeMillis())
        }

        viewModel.filterEvents.send(
            FilterChange(
                filter = viewModel.getDealsFilter(),
                isTournament = viewModel.isTournament,
            )
        )

        when {
            viewModel.profit >
                    (viewModel.getAppRatingParamsUseCase.loadCachedValue()?.dealProfit ?: 0.0) -> {
                // A missing rating config counts as 0.0, so any positive profit reaches the rating
                // check; profit 12.0 against dealProfit 10.0 also qualifies.
                when (viewModel.canOpenRatingUseCase.shouldShowRating()) {
                    true -> OpenRating
                    false -> null
                }?.let { viewModel.filterEvents.send(it) }
            }
        }

        when (viewModel.canSuggestRefUseCase.loadCachedValue()) {
            true -> SuggestReferral
            false -> null
        }?.let { viewModel.filterEvents.send(it) }
    }
}
