/*
 * Handles clicks in the daily-challenge go dialog, with the action fixed by the mode given at
 * construction. Mode 0 pops the back stack, and mode 1 reports completion to both analytics paths
 * and then follows the item's deep link. Any other mode navigates to the replace destination with
 * the item id.
 */
package nb

import android.view.View
import app.selvovo.com.presentation.home.dailychallenges.daily.go.DailyChallengesGoDialog
import app.analytics.ActionName
import app.analytics.AnalyticsTracker
import analytics.events.GoEvent
import androidx.navigation.fragment.NavHostFragment
import app.analytics2.AnalyticsReporter
import app.analytics2.CompleteNowEvent
import app.ui.extensions.findNavController
import app.ui.extensions.navigate
import app.game.proto.analytics
import app.deeplink.DeepLinkRouter

class DailyChallengesGoClickListener(val dialog: DailyChallengesGoDialog, val mode: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> NavHostFragment.findNavController(dialog).popBackStack()

            1 -> {
                AnalyticsReporter.reportEvent(
                    CompleteNowEvent(
                        dialog.args.item.id
                    )
                )
                AnalyticsTracker.trackEvent(
                    ActionName.DailyChallengeCompleteNow,
                    mapOf("value" to dialog.args.item.id)
                )
                GoEvent.analytics()
                val link = DeepLinkRouter.toDeepLink(dialog.args.item.deeplink)
                // Navigation and dismissal run only when the deep link resolves; a null link
                // leaves the dialog open, although the analytics events have already been sent.
                link?.run {
                    dialog.requireActivity().findNavController().navigate(this, false)
                    dialog.dismiss()
                }
            }

            else -> NavHostFragment.findNavController(dialog).navigate(
                DailyChallengesReplaceArgs(dialog.args.item.id),
                false
            )
        }
    }
}
