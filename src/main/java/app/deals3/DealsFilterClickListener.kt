/*
 * Turns a button code into an action on the fragment's DealsViewModel. Codes 0 to 2 set a filter,
 * and codes 3 and 4 rewrite the shown list from selectedDeal without a reload. Any other code
 * sends an event through filterChannel, which the fragment collects.
 */
package app.deals3

import android.view.View
import app.selvovo.com.domain.models.DealsFilter
import app.selvovo.game.DealStatus
import app.selvovo.game.DealsScope
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.update

class DealsFilterClickListener(
    private val fragment: DealsClosedListFragment,
    private val listener: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(listener) {
            0 -> fragment.dealsViewModel.setFilter(DealsFilter.ALL)
            1 -> fragment.dealsViewModel.setFilter(DealsFilter.TRADE)
            2 -> fragment.dealsViewModel.setFilter(DealsFilter.WEEK)
            // Keeps only PROCESSING items of selectedDeal; when selectedDeal or its items are
            // null, the list becomes empty.
            3 -> {
                fragment.dealsViewModel.state.update { currentState ->
                    currentState.copy(
                        dealStatus = DealStatus.PROCESSING,
                        list = fragment.dealsViewModel
                            .selectedDeal?.items?.filter { dealItem -> dealItem.status == DealStatus.PROCESSING }.orEmpty()
                    )
                }
            }
            4 -> {
                fragment.dealsViewModel.state.update { currentState ->
                    currentState.copy(
                        dealStatus = DealStatus.CANCELED_LOCAL,
                        list = fragment.dealsViewModel
                            .selectedDeal?.items?.filter { dealItem -> dealItem.status == DealStatus.CANCELED_LOCAL }.orEmpty()
                    )
                }
            }
            else -> {
                val viewModel = fragment.dealsViewModel
                // Only the last filter belongs to the weekly tournament scope
                val domainType = when (viewModel.state.value.filter.ordinal) {
                    0, 1, 2 -> DealsScope.GLOBAL
                    3 -> DealsScope.WEEK
                    else -> throw NoWhenBranchMatchedException()
                }
                // True only when a tournament exists and its participating value is true.
                val participating = viewModel.tournamentService.state.value.tournament?.participating == true
                // With the filter shown and a GLOBAL scope the screen gets UiStateEmpty, which the
                // fragment ignores. A WEEK scope or a hidden filter sends UiStateFlag, so the
                // fragment shows the empty layout with its button only for participants.
                if (!viewModel.state.value.hideFilter && domainType != DealsScope.WEEK) {
                    viewModel.filterChannel.trySend(UiStateEmpty())
                } else {
                    viewModel.filterChannel.trySend(UiStateFlag(participating))
                }
            }
        }

    }
}
