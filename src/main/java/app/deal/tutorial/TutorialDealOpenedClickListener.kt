/*
 * Handles clicks in the opened-deal tutorial dialog, and arg picks the action. With 0, the click
 * only calls q on the dialog's NavController. With any other value, it calls q the same way and
 * then navigates to a home route built from the dialog's deal item through the activity's
 * NavController.
 */
package app.deal.tutorial

import android.view.View

import api.NavControllers
import app.selvovo.com.presentation.home.trading.tutorial.deal.TutorialDealOpenedDialog
import app.tournament.jobs.BlockAdsState
import app.tournament.jobs.HomeRouteFactory
import app.ui.extensions.navigate

class TutorialDealOpenedClickListener(
    private val nonRevealedDealDialog: TutorialDealOpenedDialog, private val arg: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.arg) {
            0 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(this.nonRevealedDealDialog)
                    .q()
            }

            else -> {
                val nonRevealedDealDialog = this.nonRevealedDealDialog
                androidx.navigation.fragment.NavHostFragment.findNavController(nonRevealedDealDialog)
                    .q()

                // requireActivity throws IllegalStateException once the dialog is detached. The
                // deal item comes from the dialog's viewModel value, which must be a
                // TutorialDealOpenedDialogArgs or the cast throws ClassCastException.
                val activity = nonRevealedDealDialog.requireActivity()
                val navController = NavControllers.fromActivity(activity)
                val dealItem = (nonRevealedDealDialog.viewModel.value as TutorialDealOpenedDialogArgs).dealItem
                navigate(
                    navController,
                    HomeRouteFactory.createRoute(BlockAdsState.Companion, dealItem, false, false, 12),
                    false
                )
            }
        }
    }
}
