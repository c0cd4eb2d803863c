/*
 * Handles clicks for several ChartFragment buttons with one class, choosing the behaviour from an
 * integer action code given at construction. Codes 0 to 3 forward to the fragment's view model,
 * and any other code opens the premium screen.
 */
package chart2

import android.view.View
import app.selvovo.com.presentation.home.trading.chart.ChartFragment
import app.di.Directions as NavDirections
import app.ui.extensions.findNavController
import app.ui.extensions.navigate

class ChartClickListener(
    val fragment: ChartFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // This does nothing while typeArrowExpanded is set. Otherwise it resends the current
            // time frame from uiState, and it sends nothing when that time frame is null.
            0 -> if (!fragment.typeArrowExpanded)
                fragment.viewModel.run { uiState.value.timeFrame?.let { commands.trySend(TimeFrameSelected(it)) } }

            1 -> fragment.viewModel.refresh(false)

            // This does nothing while timeArrowExpanded is set. Otherwise it resends the current
            // chart type, and it sends nothing when that chart type is null.
            2 -> if (!fragment.timeArrowExpanded)
                fragment.viewModel.run { uiState.value.chartType?.let { commands.trySend(ChartTypeSelected(it)) } }

            3 -> fragment.viewModel.showDealDetails()

            else -> fragment.requireActivity().findNavController().navigate(NavDirections.actionShowPremium(), false)
        }
    }
}
