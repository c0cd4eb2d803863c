package app.deals4

import android.view.View
import androidx.core.view.isGone
import app.auth.FirebaseAuthHelper
import app.ui.dialogs.AdPlacement
import ui.binding.DealsOpenedListItemBinding

/**
 * An opened deal's prolong button (the lost variant 11 of the merged click handler): the button hides at once, the
 * deal waits in the view model's saved state as the pending prolong, and a rewarded ad is asked for; its result comes
 * back to the view model's onProlongResult (the fragment's reward listener), which prolongs the deal.
 */
class ProlongClickListener(
    private val binding: DealsOpenedListItemBinding,
    private val callback: FirebaseAuthHelper,
    private val item: OpenDealModel,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        binding.btnProlong.isGone = true
        val fragment = callback.delegate as DealsOpenedListFragment
        fragment.viewModel.savedState["pending_prolong_deal"] = item.dealItem
        fragment.rewardedAdLoader.showAd(AdPlacement.DEALS_OPENED_LIST, emptyMap()) { fragment.viewModel.onProlongResult(it) }
    }
}
