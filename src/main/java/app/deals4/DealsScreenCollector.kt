package app.deals4

import androidx.core.view.isVisible
import androidx.navigation.Navigation
import app.di.ActionToTrading
import app.di.CloseDeal
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import kotlinx.coroutines.flow.FlowCollector
import ui.binding.DealsOpenedListFragmentBinding

/**
 * The opened deals list's two collectors (their lost lambdas): the view model's state into the list, the filter
 * buttons and the empty layout; its events into navigation (a deal: the close screen, or its TP/SL edit; EmptyState:
 * trading) or the empty layout (ToggleState, its button only while the player takes part in the tournament).
 */
class DealsScreenCollector(
    private val binding: DealsOpenedListFragmentBinding?,
    private val fragment: DealsOpenedListFragment,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val navController = Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment)
        when (value) {
            is State -> with(binding!!) {
                (rvList.adapter as OpenDealsAdapter).submitList(value.list)
                shimmerLayout.root.isVisible = value.loading
                rvList.isVisible = value.list.isNotEmpty()
                emptyListLayout.root.isVisible = value.list.isEmpty()
                btnAll.isSelected = value.filter == DealsFilter.ALL
                btnTrade.isSelected = value.filter == DealsFilter.TRADE
                btnTornamentWeek.isSelected = value.filter == DealsFilter.WEEK
                btnProcessed.isSelected = value.filter == DealsFilter.PROCESSED
                btnProcessed.isVisible = value.countProcessing > 0
            }
            is DealItemState -> navController.navigate(CloseDeal(value.dealItem, false, value.isTrade, value.isOpened))
            is EmptyState -> navController.navigate(ActionToTrading(DealCategory.OPENED, DealsFilter.TRADE))
            is ToggleState -> with(fragment.binding) {
                rvList.isVisible = false
                emptyListLayout.root.isVisible = true
                emptyListLayout.primaryView.isVisible = value.enabled
            }
        }
    }
}
