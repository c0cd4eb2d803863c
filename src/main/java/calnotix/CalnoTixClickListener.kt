/*
 * Handles a click on the dialog by caseIndex: 0 asks the view model to send, 1 closes the dialog
 * by popping the back stack, and any other index selects a market category.
 */
package calnotix

import android.view.View
import app.selvovo.com.domain.models.market.MarketCategoryType
import app.selvovo.com.presentation.auction.dialogs.won.CalnoTixDialogFragment
import androidx.navigation.fragment.NavHostFragment

class CalnoTixClickListener(val fragment: CalnoTixDialogFragment, val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(button: View) {
        when (caseIndex) {
            0 -> {
                fragment.viewModel.sendCalnoTix()
            }
            1 -> {
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            else -> {
                run {
                    val viewModel: CalnoTixViewModel = fragment.viewModel
                    // Passes the enum entry whose name equals categoryType, or null when no entry
                    // matches.
                    viewModel.selectCategory(MarketCategoryType.values().firstOrNull { it.name == viewModel.categoryType })
                }
            }
        }
    }
}
