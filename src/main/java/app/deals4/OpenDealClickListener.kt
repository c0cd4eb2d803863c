/*
 * Click handler for one open-deal row that dispatches on action: 0 is a row tap, 1 the close
 * button, and any other value the edit button. Every path reaches the list fragment's view model
 * through callback.delegate, which must be a DealsOpenedListFragment or the cast throws.
 */
package app.deals4

import android.view.View

import analytics.events.CloseEvent

import analytics.events.EditDialogEvent

import app.analytics.ActionName

import app.analytics.AnalyticsTracker

import app.analytics2.AnalyticsReporter

import app.analytics2.CloseOther

import app.analytics2.EditAlternative

import app.auth.FirebaseAuthHelper

import app.game.proto.Analytics

class OpenDealClickListener(
        val callback: FirebaseAuthHelper,
        val item: OpenDealModel,
        val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (callback.delegate as DealsOpenedListFragment).viewModel.onDealClick(item)
            }
            1 -> {
                // Close logs to three analytics sinks, then takes the same onDealClick path as a
                // row tap.
                AnalyticsReporter.report(CloseOther.INSTANCE)
                AnalyticsTracker.track(ActionName.DealsOpenedClose)
                Analytics.logEvent(CloseEvent.CLOSE)
                (callback.delegate as DealsOpenedListFragment).viewModel.onDealClick(item)
            }
            else -> {
                AnalyticsReporter.report(EditAlternative.INSTANCE)
                AnalyticsTracker.track(ActionName.DealsOpenedEdit)
                Analytics.logEvent(EditDialogEvent.EDIT_DIALOG)
                val viewModel = (callback.delegate as DealsOpenedListFragment).viewModel
                // Edit sends a DealItemState, with true and the current isTournament flag, rather
                // than calling onDealClick.
                viewModel.events.trySend(DealItemState(item.dealItem, true, viewModel.state.value.isTournament))
            }
        }
    }

}
