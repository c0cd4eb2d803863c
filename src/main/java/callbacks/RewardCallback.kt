package callbacks

import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment

/** The closed-deal dialog's rewarded-ad answer (its lost callback): an earned reward rolls the deal back. */
class RewardCallback(private val fragment: DealClosedDialogFragment, private val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(rewarded: Boolean?) {
        if (rewarded == true) fragment.viewModel.onCloseClicked(true)
    }
}
