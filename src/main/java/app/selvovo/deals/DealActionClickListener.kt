package app.selvovo.deals

import android.view.View
import app.selvovo.com.presentation.deals.close.dialog.DealClosedDialogFragment

/**
 * The closed-deal dialog's buttons (the lost listener DealClosedBinder sets): 0 back and 1 close leave the dialog;
 * 2 rolls a lost deal back while the state allows it, else leaves the dialog too.
 */
class DealActionClickListener(
    private val state: DealClosedUiState,
    private val fragment: DealClosedDialogFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (mode == 2 && state.profit < 0.0 && state.canClose) fragment.viewModel.onCloseClicked(false)
        else fragment.dismiss()
    }
}
